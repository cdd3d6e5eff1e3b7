package com.lorsanix.android.tense.fab;

import android.view.View;

/**
 * Listener that handles click events on FABs.
 */
final class FabClickListener implements View.OnClickListener {
    /** The {@link com.lorsanix.android.tense.fab.FloatingActionButton FloatingActionButton} that is clicked. */
    final FloatingActionButton button;

    /**
     * Instantiates this FabClickListener.
     *
     * @param button The {@link FloatingActionButton FloatingActionButton} that should be listened to.
     */
    FabClickListener(FloatingActionButton button) {
        this.button = button;
    }

    /**
     * Is invoked when a FAB is clicked.
     *
     * @param v The clicked {@link FloatingActionButton FloatingActionButton}.
     */
    @Override public final void onClick(View v) {
        // The button's own listener receives the button, not the view passed in, and nothing
        // happens when no listener is set.
        if (button.clickListener != null) button.clickListener.onClick(button);
    }

} // FabClickListener
