/*
 * Holds the icon resource id, description, title and package name of one listed app. The
 * constructor sets every field, and each getter only reads its field back.
 */
package com.lorsanix.android.tense.model;

/**
 * One row of the "our apps" list.
 */
public final class AppItem {

    int iconRes;
    String description;
    String title;
    String packageName;

    public AppItem(int iconRes, String description, String title, String packageName) {
        this.iconRes = iconRes;
        this.description = description;
        this.title = title;
        this.packageName = packageName;
    }

    public final int getIconRes() { return iconRes; }

    public final String getDescription() { return description; }

    public final String getTitle() { return title; }

    public final String getPackageName() { return packageName; }
}
