/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ui;

import android.app.ProgressDialog;
import android.content.Context;

public class ExtProgressDialog extends ProgressDialog {
    public ExtProgressDialog(Context context) {
        super(context);
    }
}
