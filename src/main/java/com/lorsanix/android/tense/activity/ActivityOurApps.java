/*
 * Lists other apps in a vertical RecyclerView fed by OurAppsAdapter and shows a banner ad that
 * onDestroy releases. Each row's button calls onDownloadClick. It reads the row position stored as
 * the button's tag and gets the package name from the adapter. It then either launches the
 * installed app or opens the app's store page in a viewer.
 */
package com.lorsanix.android.tense.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.adapter.OurAppsAdapter;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.questions.AppUtils;

public class ActivityOurApps extends AppCompatActivity {

    OurAppsAdapter adapter;
    BannerAdView adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ourapps);
        // The action-bar calls are wrapped because getSupportActionBar returns null when the theme
        // provides no action bar.
        try {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView rv =  (RecyclerView)findViewById(R.id.rv);
        // Fixed size tells RecyclerView that item changes never change its own dimensions, which
        // saves layout passes.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        rv.setItemAnimator(new DefaultItemAnimator());
        adapter = new OurAppsAdapter(this);
        rv.setAdapter(adapter);
        adHelper=new BannerAdView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adHelper!=null)
            adHelper.release();
    }

    public void onDownloadClick(View view) {

        String storeUrl;
        // The tag is the Integer that OurAppsAdapter.onBindViewHolder sets, so 0 means the first
        // entry in the adapter's list.
        int position = (Integer) view.getTag();
        String packageName=adapter.getAppPackage(position);
        boolean isInstalled=AppUtils.isPackageInstalled(this,packageName);
        if(isInstalled) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(launchIntent);
        }else {
            // When the package is not installed, the store details address is built by appending
            // the package name as the id parameter. If no activity can handle the view intent, the
            // exception is printed and nothing opens.
            storeUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
            } catch (Exception exception) {
                exception.printStackTrace();

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item, including the Up arrow, finishes the activity.
        switch (item.getItemId()){
            default:
                finish();
                break;
        }
        return true;
    }

}
