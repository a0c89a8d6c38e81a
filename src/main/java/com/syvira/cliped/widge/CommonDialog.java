/*
 * Builds and shows a centred confirm dialog with an image, a main and a secondary text, and cancel
 * and confirm buttons. Callers set options on DialogBuilder and call build. The constructor
 * inflates the layout, binds the views and copies the builder's values into them once, so later
 * builder changes do not reach a built dialog. A tap on either button runs the matching Callback
 * method and then dismisses the dialog.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvira.cliped.R;

public class CommonDialog implements View.OnClickListener {
    private Dialog mDialog = null;

    private ImageView ivImg;
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    private Callback mCallback = null;

    public CommonDialog(DialogBuilder builder) {
        mDialog = new Dialog(builder.mContext, R.style.Common_Dialog);
        mDialog.setContentView(R.layout.dialog_common_layout);
        // Touching outside closes the dialog without calling either Callback method, since only
        // the two button clicks reach onClick.
        mDialog.setCanceledOnTouchOutside(true);

        Window win = mDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Gravity takes effect only because the params are written back with setAttributes below.
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);

        this.ivImg = mDialog.findViewById(R.id.dialog_common_iv_img);
        this.tvContent = mDialog.findViewById(R.id.dialog_common_tv_content);
        this.tvSubContent = mDialog.findViewById(R.id.dialog_common_tv_sub_content);
        this.tvCancel = mDialog.findViewById(R.id.dialog_common_tv_cancel);
        this.tvCancel.setOnClickListener(this);
        this.tvConfirm = mDialog.findViewById(R.id.dialog_common_tv_confirm);
        this.tvConfirm.setOnClickListener(this);

        // Runs after every view is looked up, because initSetting writes into these fields.
        initSetting(builder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_common_tv_cancel:
                mCallback.onCancel();
                break;
            case R.id.dialog_common_tv_confirm:
                mCallback.onConfirm();
                break;
        }

        // Reached after either button, so the dialog closes after its callback has returned.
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
        // The visibility ints go straight to setVisibility. A builder that never sets them holds
        // 0, which is View.VISIBLE, so the image and the sub text show by default.
        this.ivImg.setVisibility(builder.imgVisible);
        this.tvSubContent.setVisibility(builder.subContentVisible);
        this.tvCancel.setText(builder.cancelTxt);
        this.tvConfirm.setText(builder.confirmTxt);
        this.tvContent.setText(builder.contentTxt);
        this.tvSubContent.setText(builder.subContentTxt);

        this.mCallback = builder.mCallback;
    }

    public interface Callback {
        void onCancel();

        void onConfirm();
    }

    public static class DialogBuilder {
        private Context mContext;
        private int imgVisible;
        private int subContentVisible;
        /**
         * Default labels for the cancel and confirm buttons, used unless setCancelTxt or
         * setConfirmTxt replaces them.
         */
        private String cancelTxt = "取消";
        private String confirmTxt = "确定";
        private CharSequence contentTxt;
        private CharSequence subContentTxt;

        private Callback mCallback;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setImgVisible(int visible) {
            this.imgVisible = visible;
            return this;
        }

        public DialogBuilder setSubContentVisible(int visible) {
            this.subContentVisible = visible;
            return this;
        }

        public DialogBuilder setCancelTxt(String cancelTxt) {
            this.cancelTxt = cancelTxt;
            return this;
        }

        public DialogBuilder setConfirmTxt(String confirmTxt) {
            this.confirmTxt = confirmTxt;
            return this;
        }

        public DialogBuilder setContentTxt(CharSequence contentTxt) {
            this.contentTxt = contentTxt;
            return this;
        }

        public DialogBuilder setSubContentTxt(CharSequence subContentTxt) {
            this.subContentTxt = subContentTxt;
            return this;
        }

        public DialogBuilder setCallback(Callback callback) {
            this.mCallback = callback;
            return this;
        }

        /**
         * Each call makes a new dialog and window from the current builder values, so one builder
         * can produce several independent dialogs.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
