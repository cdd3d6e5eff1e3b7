/*
 * Stand-in for the rey5137 Material library's CompoundButton (not served by any registry here):
 * a plain check box with the members this app calls.
 */
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A check box that layouts can inflate; the app only calls setChecked on it.
 */
public class CompoundButton extends CheckBox {

    public CompoundButton(Context context) {
        super(context);
    }

    public CompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
