package com.syvira.cliped.utils.rd_sdk;

import android.app.Activity;
import android.util.SparseArray;

import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.SdkEntry;
import com.syvira.cliped.mvp.ui.activity.ToolActivity;

/**
 * Adds to the tool box's result handlers, the table its onActivityResult reads, one for each
 * request code that opens the album for a single function (变速, 倒放, 配音, 画中画, 转场 …): what
 * was picked goes on to the editor, whose result (request 102) the tool box plays.
 */
public class FunctionHandler {
    private static final int[] FUNCTIONS = {1022, 2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2009};

    public void registerActivityResultHandler(SparseArray<ToolActivity.ActivityResultHandler> handlers) {
        for (int function : FUNCTIONS) {
            handlers.put(function, (context, resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        SdkEntry.editMedia(context, data.getStringArrayListExtra("album_result"), 102);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
