package com.startapp.android.publish.common.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastManager
{
    private static ToastManager instance = new ToastManager();
    private Toast toast;

    private ToastManager()
    {

    }

    public static ToastManager getInstance()
    {
        return instance;
    }

    public final void showToast(Context context, String message)
    {
        // One Toast is reused, so a new message replaces the text instead of queuing another
        // toast. Later calls ignore their context.
        if (this.toast == null)
            this.toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        else
        {
            this.toast.setText(message);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }
}
