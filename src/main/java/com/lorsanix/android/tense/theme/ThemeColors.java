/*
 * Parallel tables of color resource ids, plus display names and index values, all addressed by the
 * theme index saved under "k65". AppUtils reads primaryColors and primaryDarkColors with that
 * index, and their entries line up with the styles chosen in applyThemePreference: 0 is the
 * Twitter style, 3 the app's default style and 13 the black style. The tables differ in length:
 * primaryColors and primaryDarkColors hold 14 entries, the widget and below-divider tables 15, and
 * the light, divider, name and index tables 16. An index that is valid for one table is therefore
 * not valid for all of them.
 */
package com.lorsanix.android.tense.theme;

import com.lorsanix.android.tense.R;

public final class ThemeColors {


    /**
     * The order must match the switch in applyThemePreference, because getPrimaryColor passes the
     * saved index straight in; reordering would tint screens with another theme's color.
     */
    public static  int []  primaryColors={
            R.color.twitter_primary,
            R.color.facebook_primary,
            R.color.google_plus_primary,
            R.color.quick_return_primary,
            R.color.indigo_primary,
            R.color.deep_purple_primary,
            R.color.tear_primary,
            R.color.blue_gray_primary,
            R.color.whatsap_primary,
            R.color.grammer_primary,
            R.color.steel_primary,
            R.color.green_primary,
            R.color.sweet_primary,
            R.color.black_theme_primary

    };


    /**
     * Kept in the same order as primaryColors; highlightSelectedTab uses it to tint the selected
     * tab.
     */
    public static  int []  primaryDarkColors={
            R.color.twitter_primary_dark,
            R.color.facebook_primary_dark,
            R.color.google_plus_primary_dark,
            R.color.quick_return_primary_dark,
            R.color.indigo_primary_dark,
            R.color.deep_purple_primary_dark,
            R.color.tear_primary_dark,
            R.color.blue_gray_primary_dark,
            R.color.whatsap_primary_dark,
            R.color.grammer_primary_dark,
            R.color.steel_primary_dark,
            R.color.green_primary_dark,
            R.color.sweet_primary_dark,
            R.color.black_theme_primary_dark

    };


    /**
     * Index 0 resolves to white, and every later index resolves to close_white.
     */
    public static  int []  lightColors={
            R.color.white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white
    };

    /**
     * The same as lightColors, except that index 14 uses the black theme's dark primary color.
     */
    public static  int []  lightDarkColors={
            R.color.white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.close_white,
            R.color.black_theme_primary_dark,
            R.color.close_white
    };


    /**
     * Index 0 is gray8, and every other index shares the blue-gray below-divider color.
     */
    public static  int []  dividerColors={
            R.color.gray8,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.blue_gray_bellow_divider
    };


    /**
     * Entries 0 to 13 follow the primaryColors order, and index 14 reuses the Google Plus widget
     * title color.
     */
    public static  int []  widgetTitleColors={
            R.color.twitter_primary_widget_title,
            R.color.facebook_primary_widget_title,
            R.color.google_plus_primary_widget_title,
            R.color.quick_return_primary_widget_title,
            R.color.indigo_primary_widget_title,
            R.color.deep_purple_primary_widget_title,
            R.color.tear_primary_widget_title,
            R.color.blue_gray_primary_widget_title,
            R.color.whatsap_primary_widget_title,
            R.color.grammer_primary_widget_title,
            R.color.steel_primary_widget_title,
            R.color.green_primary_widget_title,
            R.color.sweet_primary_widget_title,
            R.color.black_theme_primary_widget_title,
            R.color.google_plus_primary_widget_title



    };


    /**
     * Index 3 points at the app theme's dark primary color rather than at a widget background
     * entry, and index 14 repeats the Google Plus background.
     */
    public static  int []  widgetBackgroundColors={
            R.color.twitter_primary_widget_background,
            R.color.facebook_primary_widget_background,
            R.color.google_plus_primary_widget_background,
            R.color.quick_return_primary_dark,
            R.color.indigo_primary_widget_background,
            R.color.deep_purple_primary_widget_background,
            R.color.tear_primary_widget_background,
            R.color.blue_gray_primary_widget_background,
            R.color.whatsap_primary_widget_background,
            R.color.grammer_primary_widget_background,
            R.color.steel_primary_widget_background,
            R.color.green_primary_widget_background,
            R.color.sweet_primary_widget_background,
            R.color.black_theme_primary_widget_background,
            R.color.google_plus_primary_widget_background

    };


    /**
     * Follows the primaryColors order for indexes 0 to 13, and index 14 again reuses the Google
     * Plus entry.
     */
    public static  int []  bellowDividerColors={
            R.color.twiter_bellow_divider,

            R.color.facebook_bellow_divider,
            R.color.google_plus_bellow_divider,
            R.color.app_bellow_divider,
            R.color.indigo_bellow_divider,
            R.color.deep_purple_bellow_divider,
            R.color.tear_bellow_divider,
            R.color.blue_gray_bellow_divider,
            R.color.whatsap_bellow_divider,
            R.color.grammer_bellow_divider,
            R.color.steel_bellow_divider,
            R.color.green_bellow_divider,
            R.color.sweet_bellow_divider,
            R.color.black_theme_bellow_divider,
            R.color.google_plus_bellow_divider

    };


    /**
     * Display labels for indexes 0 to 15, kept exactly as written, including their mixed case and
     * underscores.
     */
    public static  String [] themeNames={
            "Blue",
            "Indigo",
            "red",
            "Bright Blue",
            "Indigo2",
            "Deep Purple",
            "Tear",
            "Blue Gray",
            "Dark Green",
            "Yellow",
            "Ligh Blue",
            "green",
            "sweet",
            "Black_Theme",
            "Pure_Black_theme",
            "Redish"
    };

    /**
     * Holds 0 to 15 in order, so entry i equals i and pairs each name in themeNames with its
     * position.
     */
    public static  int [] themeIndexes={

            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15
    };



}
