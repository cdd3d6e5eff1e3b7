package com.startapp.android.publish.ads.webview;

/**
 * Finishes the activity.
 */
final class ActivityFinisher implements Runnable {
    final AdActivityHolder host;

    /**
     * Default constructor.
     *
     * @param host The host.
     */
    ActivityFinisher(final AdActivityHolder host) {
        this.host = host;
    }

    // Overrides.
    @Override
    public void run() {
        // Finishes whatever activity the host returns at run time, not at construction.
        this.host.getActivity().finish();
    }
}
