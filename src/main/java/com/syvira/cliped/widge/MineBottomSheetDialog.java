/*
 * Bottom sheet with a cancel entry and three option entries. The builder supplies a Callback and
 * an arbitrary data object. A tap on an option reports its index together with that object, and
 * any tap then dismisses the sheet.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvira.cliped.R;

public class MineBottomSheetDialog implements View.OnClickListener {
    private BottomSheetDialog mDialog = null;

    private Callback mCallback = null;
    private Object mData = null;

    public MineBottomSheetDialog(DialogBuilder builder) {
        mDialog = new BottomSheetDialog(builder.mContext, R.style.Common_Dialog);
        mDialog.setContentView(R.layout.dialog_mine_bottom_sheet);

        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        TextView tvQrCode = mDialog.findViewById(R.id.tv_qr_code);
        tvQrCode.setOnClickListener(this);
        TextView tvCallServer = mDialog.findViewById(R.id.tv_call_server);
        tvCallServer.setOnClickListener(this);
        TextView tvJoinQQ = mDialog.findViewById(R.id.tv_join_qq);
        tvJoinQQ.setOnClickListener(this);

        initSetting(builder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_qr_code:
                // Options map to fixed indexes: QR code is 1, call server is 2, and the join entry
                // is 3. Cancel has no case and reports nothing.
                mCallback.onClick(1, mData);
                break;
            case R.id.tv_call_server:
                mCallback.onClick(2, mData);
                break;
            case R.id.tv_join_qq:
                mCallback.onClick(3, mData);
                break;
        }

        // Runs for every registered view, so cancel only closes the sheet, while the options close
        // it after their callback.
        dismiss();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initSetting(DialogBuilder builder) {
        this.mCallback = builder.mCallback;
        // The data object is passed back unchanged with every callback; without setData it is
        // null.
        this.mData = builder.mData;
    }

    public interface Callback {
        void onClick(int index, Object data);
    }

    public static class DialogBuilder {
        private Context mContext;

        private Callback mCallback;
        private Object mData;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setCallback(Callback callback) {
            this.mCallback = callback;
            return this;
        }

        public DialogBuilder setData(Object data) {
            this.mData = data;
            return this;
        }

        /**
         * Each call creates a new sheet holding the builder's current callback and data.
         */
        public MineBottomSheetDialog build() {
            return new MineBottomSheetDialog(this);
        }
    }
}
