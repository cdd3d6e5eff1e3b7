/*
 * Empty holder for QuestionAdapter's position-0 header row; it binds no data.
 */
package com.lorsanix.android.tense.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class PlaceholderViewHolder extends RecyclerView.ViewHolder
{
 public PlaceholderViewHolder(View view)
 {
  super(view);
 }
}
