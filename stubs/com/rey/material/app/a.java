/*
 * Stand-in for the rey5137 Material library's Dialog (shortened name "a"; not served by any
 * registry here): a plain android.app.Dialog with the members this app calls.
 */
package com.rey.material.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A title-less dialog whose window width and content view are set through chained calls.
 */
public class a extends Dialog {

    public a(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets the window's layout width in pixels, or -1 (match parent) / -2 (wrap content).
     *
     * @return this dialog
     */
    public a a(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
        return this;
    }

    /**
     * Sets the dialog's content view.
     *
     * @return this dialog
     */
    public a a(View view) {
        setContentView(view);
        return this;
    }
}
