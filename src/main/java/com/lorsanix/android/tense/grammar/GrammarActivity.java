/*
 * Lists the grammar chapters and opens the one whose row is clicked. onCreate builds a GrammarItem
 * per GrammarData.topics row, in order, and hands the list to GrammarAdapter, which tags each row
 * view with its position. onItemClick reads that tag back as the chapter index and passes it as
 * the "TAB" extra to GrammarElementActivity. The banner ad helper is created in onCreate and
 * released in onDestroy.
 */
package com.lorsanix.android.tense.grammar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.questions.AppUtils;
import com.lorsanix.android.tense.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class GrammarActivity extends AppCompatActivity {

    BannerAdView helper;
    GrammarAdapter adapter;
    ArrayList items = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme preference is applied before super.onCreate and setContentView so the inflated
        // views use it.
        AppUtils.applyThemePreference(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar);
        try {
            // getSupportActionBar() returns null when the theme has no action bar; the catch then
            // only logs, and the list still loads.
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int i = 0; i < GrammarData.topics.length; i++) {
            // Rows without exactly two entries get an empty description.
            if (GrammarData.topics[i].length == 2) {
                items.add(new GrammarItem(GrammarData.topics[i][0], GrammarData.topics[i][1]));
            } else {
                items.add(new GrammarItem(GrammarData.topics[i][0], ""));
            }
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new GrammarAdapter(this, items);
        recyclerView.setAdapter(adapter);

        helper = new BannerAdView(GrammarActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.release();
        }
    }

    @SuppressWarnings("unused")
    public void onItemClick(View view) {
        int index = (int) view.getTag();
        // The tag must index chapterTabs, which lines up with topics row for row; a chapter whose
        // tab row has a single entry is not opened.
        if (GrammarData.chapterTabs[index].length != 1) {
            Intent intent = new Intent(GrammarActivity.this, GrammarElementActivity.class);
            intent.putExtra("TAB", index);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        finish();
        return true;
    }

}
