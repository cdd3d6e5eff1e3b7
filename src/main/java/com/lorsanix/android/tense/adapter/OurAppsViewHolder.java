/*
 * Holds the name, description, action button and icon views of one row that OurAppsAdapter
 * inflates from our_apps_item.
 */
package com.lorsanix.android.tense.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanix.android.tense.R;

public final class OurAppsViewHolder extends RecyclerView.ViewHolder {

    TextView appName;
    TextView appDescription;
    TextView downloadButton;
    ImageView icon;

    public OurAppsViewHolder(View view) {
        super(view);
        appName = (TextView) view.findViewById(R.id.apps_name);
        appDescription = (TextView) view.findViewById(R.id.apps_short_description);
        // The button is typed as a TextView; its text and position tag are set for each row during
        // binding.
        downloadButton = (TextView) view.findViewById(R.id.btn_download);
        icon = (ImageView) view.findViewById(R.id.icon_view);
    }
}
