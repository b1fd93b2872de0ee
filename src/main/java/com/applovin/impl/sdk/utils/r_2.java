/*
 * Shows a modal alert with a title, a message and one OK button; the null listener means OK only
 * closes the dialog, and the context must be one that can host a window, such as an activity.
 */
package com.applovin.impl.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;

public class r_2 {
    /** Shows a dialog with an OK button. */
    public static void a(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
