/*
 * Shows a list of Question objects as multiple-choice rows below one header placeholder, so
 * adapter position p holds question p - 1. Callers fill the list with setQuestions and forward
 * option taps through selectOption. They toggle answer display with setShowAnswers or
 * setShowCorrect. onBindViewHolder reads each question's choices, answer indices and checked state
 * to decide which option icons appear. showCorrect starts from the stored "k96" setting and
 * defaults to true.
 */
package com.lorsanix.android.tense.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;
import com.lorsanix.android.tense.questions.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public final class QuestionAdapter extends RecyclerView.Adapter {

    Context context;
    boolean  showAnswers;
    int      accentColor;
    List     questions;
    boolean  showCorrect=true;

    public QuestionAdapter(Context ctx) {
        this.context = ctx;
        accentColor = ctx.getResources().getColor(R.color.omron_blue);
        questions = new ArrayList<Question>();
        showCorrect = SettingsStore.getBoolean(ctx,"k96",true);
    }

    @Override
    public int getItemCount() { return questions == null ? 1 : questions.size() + 1; }

    @Override
    public int getItemViewType(int position) {

        // position 0 is the header placeholder
        boolean header = position == 0;

        if(!header)
            return 1;
        else
            return 0;

    }

    /**
     * notifyDataSetChanged rebinds the list, leaving only the header row.
     */
    public final void clearQuestions(){
        if(questions != null){
            questions.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The header position binds nothing; only question rows enter this block.
        if(viewHolder instanceof McqViewHolder) {

            McqViewHolder vh = (McqViewHolder) viewHolder;
            int position = i - 1;
            Question question = (Question) questions.get(position);
            List choices = question.getChoices();
            int[] answerIndices = question.getAnswerIndices();
            boolean hasWrongAnswer = question.hasWrongAnswer();
            boolean isAnswer=false;

            // Choice k counts as an answer when k appears anywhere in answerIndices, so indices
            // {0, 2} mark the first and third options. A question must have at most four choices
            // to fit the holder's slots.
            for(int k = 0;k < choices.size(); k++) {

                isAnswer = false;

                for(int j = 0; j < answerIndices.length; j++)
                    if(answerIndices[j] == k) {
                        isAnswer = true;
                        break;
                    }

                boolean checked = ((Choice) choices.get(k)).isChecked();
                vh.optionLayouts[k].setVisibility(View.VISIBLE);
                vh.optionTexts[k].setText(((Choice) choices.get(k)).getText());
                vh.optionCheckboxes[k].setChecked(checked);
                // The tag has the form "question:option" with zero-based list indexes. For
                // example, "2:1" is the second option of the third question.
                vh.optionLayouts[k].setTag(position + ":" + k);

                // Answer options get the icon when answers are shown; otherwise only when
                // showCorrect is on and the answer is checked or the question has a wrong pick.
                if(showAnswers && isAnswer)
                    vh.optionIcons[k].setVisibility(View.VISIBLE);
                else
                if(isAnswer && checked && showCorrect)
                    vh.optionIcons[k].setVisibility(View.VISIBLE);
                else
                if(isAnswer && hasWrongAnswer && showCorrect)
                    vh.optionIcons[k].setVisibility(View.VISIBLE);
                else
                    vh.optionIcons[k].setVisibility(View.GONE);
            }

            // Unused slots become INVISIBLE rather than GONE, so they keep their space. A
            // three-choice question hides only slot 3.
            for(int k = choices.size(); k < 4; k++)
                vh.optionLayouts[k].setVisibility(View.INVISIBLE);

            // Numbering starts at 1, so list index 2 shows "Q3. ".
            vh.questionText.setText("Q" + (position + 1) + ". " + question.getText());

        }
    }

    public final void selectOption(int i, int j) {
        Question question = (Question) questions.get(i);
        question.selectOption(j);
        // List index i sits at adapter position i + 1 because of the header row.
        notifyItemChanged(i+1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        View v;

        if(viewType == 1){
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mcq_item, parent, false);
            vh = new McqViewHolder(v);
        }else if(viewType == 0) {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_placeholder, parent, false);
            vh = new PlaceholderViewHolder(v);

        }else{

            // Only view types 0 and 1 exist, matching what getItemViewType returns.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + " +
                    "make sure your using types correctly");
        }

        return vh;

    }

    public final void setShowCorrect(boolean showCorrect){
        this.showCorrect = showCorrect;
        notifyDataSetChanged();
    }

    public final List getQuestions() { return questions; }

    public final boolean hasWrongAnswer(int i) {
        Question question = (Question) questions.get(i);
        return question.hasWrongAnswer();
    }

    public final boolean isShowAnswers() { return showAnswers; }

    public final void setQuestions(List questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and does not notify, so visible rows change on their next bind.
     */
    public final void setShowAnswers(boolean flag) { showAnswers = flag; }

}
