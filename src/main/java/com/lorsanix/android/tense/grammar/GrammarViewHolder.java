/*
 * Caches the three TextViews of one chapter-list row so GrammarAdapter can bind a GrammarItem
 * without looking them up again.
 */
package com.lorsanix.android.tense.grammar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.android.tense.R;

public final class GrammarViewHolder extends RecyclerView.ViewHolder {

    TextView titleText, descriptionText, chapterText;

    public GrammarViewHolder(View itemView) {
        super(itemView);
        titleText = ((TextView) itemView.findViewById(R.id.parents_text));
        descriptionText = (TextView) itemView.findViewById(R.id.child_text);
        chapterText = (TextView) itemView.findViewById(R.id.chapter);

    }

}
