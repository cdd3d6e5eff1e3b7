/*
 * Shows the about screen. It applies the theme and screen settings, fills a contact line from
 * AdConfig.developerEmail, adds a version line read from the package manager, and attaches a
 * banner ad that onDestroy releases. sendFeedBack is bound as a click handler and opens an email
 * chooser addressed to the same contact. Any action-bar item closes the screen.
 */
package com.lorsanix.android.tense.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.questions.AdConfig;
import com.lorsanix.android.tense.questions.AppUtils;

public class ActivityAboutApp extends AppCompatActivity {

    BannerAdView adHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme preference is applied before super.onCreate and setContentView, so the
        // inflated views use it.
        AppUtils.applyThemePreference(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppUtils.styleActionBar(this);
        AppUtils.applyScreenSettings(this);

        TextView mailAddressView = (TextView)findViewById(R.id.mail_address);
        TextView ver = (TextView) findViewById(R.id.txt_version);
        mailAddressView.setText(AdConfig.developerEmail);
        String version = null;

        try {
            // If the package lookup throws, version stays null and the line shows the resource
            // label, ": " and "null".
            version = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ver.setText(getResources().getString(R.string.version) + ": " + version);
        adHelper=new BannerAdView(this);

    }

    @Override
    protected void onDestroy() {
        if(adHelper!=null)
            adHelper.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item id, including the Up arrow enabled above, falls to the default branch and
        // closes the activity.
        switch (item.getItemId()){
            default:
                finish();
                break;
        }
        return true;
    }

    public void sendFeedBack(View v) {
        String mailto = AdConfig.developerEmail;
        String subject = getString(R.string.app_name);

        try {

            Intent emailIntent = new Intent();
            // A "mailto:" data URI with ACTION_SENDTO limits the chooser to email apps. The
            // recipient array and the subject, which is the app name, travel as extras.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setAction(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailto});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
