/*
 * Stand-in for a rey5137 Material library view helper (shortened name "d"; not served by any
 * registry here): sets a view's background.
 */
package com.rey.material.b;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers.
 */
public final class d {

    private d() {
    }

    /** Sets the drawable (for example a com.rey.material.a.t) as the view's background. */
    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }
}
