/*
 * Passes both constructor forms straight to LinearLayoutManager and adds no behaviour of its own.
 */
package com.lorsanix.android.tense.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for the app's lists.
 */
public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Orientation and reverseLayout have the same meaning as in LinearLayoutManager.
     */
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

}
