/*
 * Robolectric tests for the about screen and the list of the developer's apps. The first test
 * checks that the about screen shows the developer address and version, and that sending feedback
 * starts a chooser wrapping a mailto SENDTO intent. The second test registers one installed
 * package with a launcher activity. It then checks that its row offers Open and another row offers
 * Install Now, and what each click starts.
 */
package com.lorsanix.android.tense.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.questions.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AboutAndOurAppsTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aboutShowsAddressAndVersionAndSendsFeedbackByMail() {
        // setup() takes the activity through create, start and resume, so its views exist and are
        // filled in.
        ActivityAboutApp activity = Robolectric.buildActivity(ActivityAboutApp.class).setup().get();

        assertEquals(AdConfig.developerEmail, text(activity.findViewById(R.id.mail_address)));
        assertEquals("Version: 1.0", text(activity.findViewById(R.id.txt_version)));

        // The View argument is null, so the call passes only if sendFeedBack does not read it.
        activity.sendFeedBack(null);
        // Takes the next intent the shadow recorded as started by this activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals(AdConfig.developerEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void ourAppsOffersInstallOrOpenPerRow() {
        // The package, its launcher component and a MAIN/LAUNCHER filter together let the package
        // manager resolve a launch intent for this package, which the Open row depends on.
        String installed = "com.example.android.english";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = installed;
        packages.installPackage(info);
        ComponentName launcher = new ComponentName(installed, installed + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        ActivityOurApps activity = Robolectric.buildActivity(ActivityOurApps.class).setup().get();
        // Runs work posted to the main looper so the list is bound before rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv);
        // The list is expected to hold 55 apps; row 0 is expected to be the installed package and
        // row 1 one that is not installed.
        assertEquals(55, list.getAdapter().getItemCount());
        TextView open = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_download);
        TextView install = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_download);
        assertEquals("Open", text(open));
        assertEquals("Install Now", text(install));

        open.performClick();
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        install.performClick();
        // Install is expected to open the store page of row 1's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.sample.android.tense",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
