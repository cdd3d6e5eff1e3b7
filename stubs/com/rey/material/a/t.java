/*
 * Stand-in for a rey5137 Material library background drawable (shortened name "t"; not served by
 * any registry here): a plain white colour drawable.
 */
package com.rey.material.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * A plain white background.
 */
public class t extends ColorDrawable {

    public t() {
        super(Color.WHITE);
    }
}
