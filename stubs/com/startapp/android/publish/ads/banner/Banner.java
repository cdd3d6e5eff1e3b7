/*
 * Stand-in for the StartApp SDK's Banner (not served by any registry here): a plain text view
 * showing "Ad", with the members this app calls.
 */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A placeholder banner that shows the text "Ad" and keeps its listener.
 */
public class Banner extends TextView {
    private j listener;

    public Banner(Context context) {
        super(context);
        init();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    /** Keeps the banner listener. */
    public void a(j listener) {
        this.listener = listener;
    }
}
