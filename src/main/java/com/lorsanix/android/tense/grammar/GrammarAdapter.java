/*
 * Binds the chapter list: each GrammarItem becomes one row showing its title, its description and
 * a 1-based chapter number. The row view is tagged with its adapter position, which
 * GrammarActivity.onItemClick reads as the chapter index.
 */
package com.lorsanix.android.tense.grammar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanix.android.tense.R;

import java.util.ArrayList;
import java.util.List;

public final class GrammarAdapter extends RecyclerView.Adapter {

    Context context;
    List items;
    LayoutInflater inflater;

    public GrammarAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {

        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        GrammarViewHolder holder = (GrammarViewHolder) viewHolder;
        // The tag is a boxed Integer position, later unboxed by an (int) cast in the click
        // handler.
        holder.itemView.setTag(position);
        holder.titleText.setText(((GrammarItem) items.get(position)).title);
        holder.descriptionText.setText(((GrammarItem) items.get(position)).description);
        // Position 0 shows "1", and position 36 shows "37".
        holder.chapterText.setText((position + 1) + "");

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grammer_appendix_item, viewGroup, false);
        return new GrammarViewHolder(v);

    }

}
