/*
 * Hosts the home screen inside a navigation drawer and routes the layout's click handlers to other
 * screens or to AppUtils actions. Most handlers call closeDrawer first, so the drawer is shut when
 * the user comes back. Opening tense info, grammar or about also asks the shared
 * InterstitialAdManager to show an ad right after startActivity. The back key closes an open
 * drawer before leaving, and a popup menu repeats share, rate, more apps and grammar. A banner ad
 * is created in onCreate and released in onDestroy.
 */
package com.lorsanix.android.tense.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.ads.BannerAdView;
import com.lorsanix.android.tense.ads.InterstitialAdManager;
import com.lorsanix.android.tense.grammar.GrammarActivity;
import com.lorsanix.android.tense.questions.AppUtils;

import java.util.Timer;

public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener{

    View fab;
    private BannerAdView adHelper;
    private DrawerLayout drawerLayout;
    /**
     * Read back from the saved-state bundle under the key "exchanger" in onCreate.
     */
    String exchanger=null;

    /**
     * Closes the drawer if it is open; returns true only in that case.
     */
    private boolean closeDrawer() {
        boolean closed = false;
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closed = true;
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        return closed;
    }

    @Override
    public void onBackPressed() {

        // If the drawer was open, closing it uses up the back press. Otherwise, or if the check
        // throws, the default back behaviour runs.
        try {
            if (closeDrawer())
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onBackPressed();

    }

    public void onBaseTenseClick(View view) {

        // Tags come from the layout as strings, so "4" opens ActivityTenseInfo with type 4. A
        // non-numeric tag would throw NumberFormatException here.
        int tenseType=Integer.parseInt((String)view.getTag());

        Intent intent=new Intent(this,ActivityTenseInfo.class);
        intent.putExtra("type",tenseType);

        startActivity(intent);
        InterstitialAdManager.getInstance().showAd();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs only for changes the activity handles itself, so the activity is not
        // recreated and screen settings and locale are reapplied here.
        AppUtils.applyScreenSettings(this);
        AppUtils.applyLocale(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Applied before setContentView, so it is in place when the layout is inflated.
        AppUtils.applyLocale(this);

        if(savedInstanceState!=null)
            exchanger= savedInstanceState.getString("exchanger");

        getSupportActionBar().hide();
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        fab = findViewById(R.id.fab);
        // java.util.Timer runs the ActivityTimerTask on its own background thread, 50 ms after
        // onCreate.
        new Timer().schedule(new ActivityTimerTask(this), 50L);
        adHelper=new BannerAdView(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {

        if(adHelper!=null)
            adHelper.release();

        super.onDestroy();
    }

    public void onGrammarClick(View view) {

        closeDrawer();
        startActivity(new Intent(this,GrammarActivity.class));
        InterstitialAdManager.getInstance().showAd();
    }

    public void onHamClick(View view) {
        // Closes the drawer when it is open, otherwise opens it.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            drawerLayout.openDrawer(GravityCompat.START);
    }

    public void onHomeClick(View view) {
        closeDrawer();
    }

    public void onInfoClick(View view) {
        closeDrawer();
        startActivity(new Intent(this,ActivityAboutApp.class));
        InterstitialAdManager.getInstance().showAd();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem) {

        switch(menuitem.getItemId()) {

            case R.id.id_share:
                AppUtils.shareApp(this);
                break;

            case R.id.id_rate_this:
                AppUtils.openAppPage(this);
                break;

            case R.id.id_more_apps:
                AppUtils.openDeveloperPage(this);
                break;

            case R.id.id_grammar:
                // Passing null works because onGrammarClick never reads its view argument.
                onGrammarClick(null);
                break;

        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    public void onRateClick(View view) {
        closeDrawer();
        AppUtils.openAppPage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied request, or one cancelled with no results, shows this message and closes the activity.
        boolean granted = grantResults.length > 0;
        // For example, results [GRANTED, DENIED] leave granted false, and an empty array starts
        // false and stays false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return;
        }
        AppUtils.showToast(this,getString(R.string.app_name)+" will work only if you grant the permission");
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onSearchClick(View view) {
        closeDrawer();
        AppUtils.openDeveloperPage(this);
    }

    public void onShareClick(View view) {
        closeDrawer();
        AppUtils.shareApp(this);
    }

    public void onShowOurApps(View view) {

        closeDrawer();
        startActivity(new Intent(this,ActivityOurApps.class));
    }

    public void onShowPopUp(View v) {
        showPopup(v);
    }

    public void showPopup(View v) {
        // The listener is this activity, so selections reach onMenuItemClick. The salater_time
        // menu resource is inflated into the popup before it is shown.
        PopupMenu popup = AppUtils.createPopupMenu(this, v);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.salater_time, popup.getMenu());
        popup.show();

    }
}
