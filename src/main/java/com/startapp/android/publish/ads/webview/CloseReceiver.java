package com.startapp.android.publish.ads.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the activity when receiving events.
 */
final class CloseReceiver extends BroadcastReceiver {
    final AdActivityHolder host;

    /**
     * Default constructor.
     *
     * @param host The host.
     */
    CloseReceiver(final AdActivityHolder host) {
        this.host = host;
    }

    // Overrides.
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Any broadcast closes the host; the intent's action and extras are never checked.
        this.host.close();
    }
}
