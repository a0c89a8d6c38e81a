package com.syvira.cliped.utils.rd_sdk;

import android.util.SparseArray;

import com.syvira.cliped.mvp.ui.activity.ToolActivity;

/**
 * Keeps the tool box's result handlers by request code, the table its onActivityResult reads.
 */
public class FunctionHandler {
    private SparseArray<ToolActivity.ActivityResultHandler> mHandlers;

    public void registerActivityResultHandler(SparseArray<ToolActivity.ActivityResultHandler> handlers) {
        mHandlers = handlers;
    }
}
