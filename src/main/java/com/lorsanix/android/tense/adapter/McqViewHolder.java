/*
 * Caches the views of one multiple-choice row for QuestionAdapter: the question number and text,
 * plus four parallel arrays of option layout, icon, checkbox and text. Index k in every array
 * refers to the same option, so the adapter binds choice k by using the same index in all four
 * arrays. A question with more than four choices has no slot for the extra ones.
 */
package com.lorsanix.android.tense.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rey.material.widget.CompoundButton;
import com.lorsanix.android.tense.R;

final class McqViewHolder extends RecyclerView.ViewHolder {

    TextView       questionNumber;
    TextView       questionText;
    /**
     * CompoundButton here is the com.rey.material widget class, not the android.widget one.
     */
    CompoundButton optionCheckboxes[];
    ImageView      optionIcons[];
    RelativeLayout optionLayouts[];
    TextView       optionTexts[];

    McqViewHolder(View view) {
        super(view);

        // Each array has exactly four slots, matching the four option groups looked up below by id
        // suffixes 1 to 4.
        optionLayouts = new RelativeLayout[4];
        optionIcons = new ImageView[4];
        optionCheckboxes = new CompoundButton[4];
        optionTexts = new TextView[4];
        questionNumber =(TextView) view.findViewById(R.id.question_number);
        questionText =(TextView) view.findViewById(R.id.question);
        optionTexts[0] = (TextView) view.findViewById(R.id.text_view_option1);
        optionTexts[1] = (TextView) view.findViewById(R.id.text_view_option2);
        optionTexts[2] = (TextView) view.findViewById(R.id.text_view_option3);
        optionTexts[3] = (TextView) view.findViewById(R.id.text_view_option4);
        optionIcons[0] = (ImageView) view.findViewById(R.id.icon1);
        optionIcons[1] = (ImageView) view.findViewById(R.id.icon2);
        optionIcons[2] = (ImageView) view.findViewById(R.id.icon3);
        optionIcons[3] = (ImageView) view.findViewById(R.id.icon4);
        optionLayouts[0] = (RelativeLayout) view.findViewById(R.id.mcq_linear1);
        optionLayouts[1] = (RelativeLayout) view.findViewById(R.id.mcq_linear2);
        optionLayouts[2] = (RelativeLayout) view.findViewById(R.id.mcq_linear3);
        optionLayouts[3] = (RelativeLayout) view.findViewById(R.id.mcq_linear4);
        optionCheckboxes[0] = (CompoundButton) view.findViewById(R.id.cb_option1);
        optionCheckboxes[1] = (CompoundButton) view.findViewById(R.id.cb_option2);
        optionCheckboxes[2] = (CompoundButton) view.findViewById(R.id.cb_option3);
        optionCheckboxes[3] = (CompoundButton) view.findViewById(R.id.cb_option4);
    }

}
