/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.rd.veuisdk.ui.ExtProgressDialog;

public class SysAlertDialog {
    public static ExtProgressDialog showProgressDialog(Context context, String message, boolean indeterminate,
                                                       boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ExtProgressDialog dialog = new ExtProgressDialog(context);
        dialog.setProgressStyle(ExtProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    public static ExtProgressDialog showProgressDialog(Context context, int messageId, boolean indeterminate,
                                                       boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        return showProgressDialog(context, context.getString(messageId), indeterminate, cancelable, cancelListener);
    }
}
