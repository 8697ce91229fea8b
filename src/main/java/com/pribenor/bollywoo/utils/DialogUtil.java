package com.pribenor.bollywoo.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialogs. Each show method builds and shows a new AlertDialog at once.
 */
public class DialogUtil {

    public static void showOkDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Same as showOkDialog, with a "Whoops!" title.
     */
    public static void showWhoopsDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("Whoops!")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Yes and No each close the dialog and then call the matching method of result. Cancelling
     * with back calls neither.
     */
    public static void showYeNoDialog(Context context, String message, final DialogResult result) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.Yes();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.No();
                    }
                })
                .show();
    }

    /**
     * Returns a progress dialog that is not shown yet and that back cannot cancel.
     */
    public static Dialog getDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }

    public interface DialogResult {
        void Yes();

        void No();
    }
}
