/*
 * Static helpers shared by the app's activities: dp conversion, time labels, store and share
 * intents, screen and theme setup, a custom toast, tab highlighting, and turning lesson tables
 * into Question objects. Screen and theme choices are read from SettingsStore by key ("k65" theme
 * index, "k37" orientation, "k36" keep-screen-on), so a value saved elsewhere takes effect the
 * next time an activity calls these methods. The theme index that applyThemePreference turns into
 * a style is the same index that getPrimaryColor and getPrimaryDarkColor use into ThemeColors, so
 * tints match the active style. applyThemePreference must run before the activity inflates its
 * views, because setTheme only affects views created afterwards.
 */
package com.lorsanix.android.tense.questions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.lorsanix.android.tense.R;
import com.lorsanix.android.tense.model.Choice;
import com.lorsanix.android.tense.model.Question;
import com.lorsanix.android.tense.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AppUtils {


    // converts dp to px according to screen density
    public static int dpToPx(Resources resources, int dp) {
        // The cast truncates the float result, so 80 dp at density 1.5 gives 120 px, and 3 dp at
        // density 1.33 gives 3 rather than 3.99.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());
    }

    /**
     * This creates {@link PopupMenu} according to current sdk version.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static PopupMenu createPopupMenu(Context context, View view) {

        PopupMenu popupMenu;
        // The constructor that takes a gravity exists only from API 19, so older devices get the
        // two-argument form with a different wrapper style; @TargetApi keeps lint from flagging
        // the newer call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // for kitkat and above
            popupMenu = new PopupMenu(new ContextThemeWrapper(context, R.style.AppCompatAlertDialogStyle), view, Gravity.RIGHT);

        } else {
            // before kitkat
            popupMenu = new PopupMenu(new ContextThemeWrapper(context, R.style.DialogTheme), view);

        }

        return popupMenu;

    }

    /**
     * formates value of minutes to String like: "XX minutes". Ex: "20 minutes"
     *
     * @param minutes minutes value as string
     * @return formatted string value of minutes
     */
    public static String formatMinutesText(String minutes) {
        // The parsed value only decides whether to pad, and the original string is reused, so "5"
        // becomes "05 minutes" while "0" and "1" take the singular, as in "01 minute". Non-numeric
        // input throws NumberFormatException.
        int value = Integer.parseInt(minutes);
        if (value < 10) {
            if (minutes.equals("0") || minutes.equals("1"))
                return "0" + minutes + " minute";
            else
                return "0" + minutes + " minutes";
        } else {
            return minutes + " minutes";
        }
    }


    /**
     * formates value of "seconds" to String like: "XX seconds".  Ex: "50 seconds"
     *
     * @param seconds "seconds" value as string
     * @return formatted string that consists of "seconds"
     */
    public static String formatSecondsText(String seconds) {
        // Same rule as formatMinutesText: "9" gives "09 seconds", "1" gives "01 second" and "42"
        // gives "42 seconds".
        int value = Integer.parseInt(seconds);
        if (value < 10) {
            if (seconds.equals("0") || seconds.equals("1"))
                return "0" + seconds + " second";
            else
                return "0" + seconds + " seconds";
        } else {
            return seconds + " seconds";
        }
    }

    /**
     * It formats given time in seconds into format like 0:35 or 65:00
     *
     * @param time in seconds
     * @return time string like 0:35 or 65:00
     */
    public static String formatMinutesSeconds(int time) {
        // compute minutes and seconds
        int minutes = time / 60;
        // For non-negative input this equals time % 60. 65 gives 1 minute and 5 seconds, shown as
        // "1:05", and 3900 gives "65:00" because minutes are never folded into hours.
        int seconds = time - minutes * 60;
        String remainingTimeString = null;
        if (seconds < 10) {
            remainingTimeString = minutes + ":0" + seconds;
        } else {
            remainingTimeString = minutes + ":" + seconds;
        }
        return remainingTimeString;
    }


    public static void keepScreenOn(Activity activity) {
        // The flag is only added when "k36" is true, and nothing in this method clears it.
        if(SettingsStore.getBoolean(activity, "k36", false))
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    // shares the app with friends
    public static void shareApp(Context context){
        // Any failure, such as no app handling ACTION_SEND, is printed and swallowed, so the
        // caller gets no signal.
        try {
            String appPackageName=context.getPackageName();
            String link="https://play.google.com/store/apps/details?id="+appPackageName;

            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The subject reads "<great>-<app name>" and the body "<like_it>-" followed by a store
            // link built from this package name.
            intent.putExtra(Intent.EXTRA_SUBJECT,context.getString(R.string.great)+"-"+context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT,context.getString(R.string.like_it)+"-"+link);
            context.startActivity(intent);


        }catch (Exception e){e.printStackTrace();}
    }



    // opens developer page of this app
    public static void openDeveloperPage(Context context){
        try{
            // The developer name from AdConfig is appended as the id query parameter without
            // encoding.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + AdConfig.developerName)));
        }catch (Exception e){e.printStackTrace();}
    }

    // opens apps playstore page
    public static void openAppPage(Context context){
        try{
            String appPackageName=context.getPackageName();
            String link="https://play.google.com/store/apps/details?id="+appPackageName;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        }catch (Exception e){e.printStackTrace();}
    }


    // checks whether given package application is installed in the device
    public static boolean isPackageInstalled(Context context,String packageName){
        PackageManager pm=context.getPackageManager();
        boolean installed=false;
        try {
            // Only whether the lookup succeeds matters: the returned info is discarded and
            // NameNotFoundException marks the package as absent.
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            installed=true;
        }catch (PackageManager.NameNotFoundException e){
            installed=false;
        }

        return installed;
    }




    public static void applyThemePreference(Activity activity){
        int resId=R.style.TwitterTheme;
        // AdConfig.themeDefault is used when "k65" was never saved. Indexes 0 to 13 map to styles
        // in the same order as ThemeColors.primaryColors, and any other value keeps the
        // TwitterTheme default.
        int themeIndex=SettingsStore.getInt(activity,"k65",AdConfig.themeDefault);

        lastThemeIndex=themeIndex;

        switch (themeIndex){
            case 0:resId=R.style.TwitterTheme; break;
            case 1:resId=R.style.FacebookTheme; break;
            case 2:resId=R.style.GooglePlusTheme; break;
            case 3:resId=R.style.AppTheme; break;
            case 4:resId= R.style.ThemeIndigo;break;
            case 5:resId=R.style.ThemeDeep_Purple;break;
            case 6:resId=R.style.ThemeTear;break;
            case 7:resId=R.style.ThemeBlue_Gray;break;
            case 9:resId=R.style.ThemeGrammer;break;
            case 8:resId=R.style.ThemeWhatsAp;break;
            case 10:resId=R.style.ThemeSteel;break;
            case 11:resId=R.style.ThemeGreen;break;
            case 12:resId=R.style.ThemeSweet;break;
            case 13:resId=R.style.Black_Theme;break;
        }
        activity.setTheme(resId);
    }


    /**
     * Holds the index most recently read by applyThemePreference.
     */
    private static int lastThemeIndex;

    public static void applyOrientationPreference(Activity activity) {

        // "k37" holds 0 for free rotation, 1 for portrait and 2 for landscape; any other value
        // falls back to free rotation.
        switch (SettingsStore.getInt(activity, "k37", 0)){
            case 0: activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); break;
            //portrait
            case 1:
                // If portrait is chosen while the display is at rotation 180, reverse portrait is
                // locked so the screen stays the way it is held; otherwise normal portrait.
                if (activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_180)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            //landscape
            case 2:
                // The landscape case works the same way: at rotation 270 reverse landscape is kept
                // instead of turning the screen around.
                if(activity.getWindowManager().getDefaultDisplay().getRotation()==Surface.ROTATION_270)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                else
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }


    /**
     * Applies full screen flag according to current configuration.
     *
     * @param activity
     *          instance of {@link Activity}
     */
    public static void applyFullScreenFlag(Activity activity) {
        int orientation=activity.getResources().getConfiguration().orientation;
        // Landscape hides the status bar. The else branch clears the flag so that going back to
        // portrait shows it again.
        if(orientation==Configuration.ORIENTATION_LANDSCAPE ||
                orientation==ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
            // for landscape
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else {
            // for portrait
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Applies the saved orientation, the fullscreen flag for landscape and keep-screen-on.
     */
    public static void applyScreenSettings(Activity activity) {
        // Orientation is requested first, then fullscreen follows the configuration in effect at
        // call time, then keep-screen-on is applied.
        applyOrientationPreference(activity);
        applyFullScreenFlag(activity);
        keepScreenOn(activity);
    }

    // puts the activity's resources in the app's language, English
    public static void applyLocale(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // The Configuration from getResources is changed in place and pushed back, so resources
        // looked up afterwards resolve as English whatever the device locale.
        configuration.locale = Locale.ENGLISH;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // gives the support action bar the theme's primary colour
    public static void styleActionBar(AppCompatActivity activity) {
        // Assumes the activity's theme supplies a support action bar; if getSupportActionBar
        // returned null this line would throw.
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getPrimaryColor(activity)));
    }

    public static boolean isNetworkConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showToast(Context context,String message){
        // The custom layout must contain a TextView with id textView2 to hold the message.
        View v=LayoutInflater.from(context).inflate(R.layout.toast_layout,null) ;
        TextView textView=( TextView) v.findViewById(R.id.textView2);
        textView.setText(message);
        // The toast is built on the application context, sits 80 dp above the bottom edge and uses
        // the long duration.
        Toast toast=new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM,0,dpToPx(context.getResources(),80));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(v);
        toast.show();
    }

    public static int getPrimaryColor(Context context){
        int themeIndex = SettingsStore.getInt(context,"k65", AdConfig.themeDefault);
        // Uses the same "k65" index as applyThemePreference, so the color matches the active
        // style; primaryColors holds indexes 0 to 13.
        return context.getResources().getColor(ThemeColors.primaryColors[themeIndex]);
    }

    public static int getPrimaryDarkColor(Context context){
        int themeIndex = SettingsStore.getInt(context,"k65", AdConfig.themeDefault);
        return context.getResources().getColor(ThemeColors.primaryDarkColors[themeIndex]);
    }



    // parses lesson rows to java object representation
    public static List parseLessonRows(String[][] rows){
        // Each row holds the question body, then its choices, then a last field with one 1-based
        // answer number or a comma list of them.
        List questions=new ArrayList();
        for (int i=0;i<rows.length;i++){
            String body=rows[i][0]; // body of question
            String correctIndexesString=rows[i][rows[i].length-1];
            int [] correctIndexes={};
            if(correctIndexesString.contains(",")){
                // if more than one answer
                String []strings=correctIndexesString.split(",");
                correctIndexes=new int[strings.length];
                for (int j=0;j<strings.length;j++){
                    // Answers are converted from 1-based to 0-based positions in the choice list,
                    // so "2,3" becomes {1, 2}.
                    correctIndexes[j]=Integer.parseInt(strings[j])-1;
                }
            }else {
                // if only one correct answer
                correctIndexes=new int[1];
                // A single answer "3" becomes {2}. A non-numeric field throws
                // NumberFormatException.
                correctIndexes[0]=Integer.parseInt(rows[i][rows[i].length-1])-1;
            }
            List choices=new ArrayList();
            // rows[i].length-1 because last one is for answer and we skip it
            for (int j=1;j<rows[i].length-1;j++){
                choices.add(new Choice(rows[i][j]));
            }
            // For the row {"Q", "a", "b", "c", "2"} this yields body "Q", choices a, b and c, and
            // correct indexes {1}; an empty rows array returns an empty list.
            questions.add(new Question(body,choices,correctIndexes));
        }
        return questions;
    }


    public static int getQuestionCount(int questionType){
        // Types 12 and above return a fixed 30. Lower types take the lesson count, and a negative
        // type throws.
        if(questionType>=12){
            return 30;
        }else {
            return QuestionBank.questions[questionType].length;
        }
    }

    public static void highlightSelectedTab(int tabNumber, ViewGroup parent, Context context){
        // Every child must be a TextView or an ImageButton, because any other view fails the cast
        // below. The child at position tabNumber gets the medium font or the dark tint, and the
        // others get the light font or the normal primary tint.
        for (int i=0;i<parent.getChildCount();i++){
            if(parent.getChildAt(i) instanceof TextView){
                TextView tab=(TextView)parent.getChildAt(i);
                if(i==tabNumber){
                    // A new Typeface is loaded from assets for each text tab on every call.
                    tab.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf"));
                }else {
                    tab.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
                }

            }else {
                ImageButton tabButton = (ImageButton) parent.getChildAt(i);
                if (i == tabNumber) {
                    tabButton.setColorFilter(getPrimaryDarkColor(context));
                } else {
                    tabButton.setColorFilter(getPrimaryColor(context));
                }

            }
        }
    }

}
