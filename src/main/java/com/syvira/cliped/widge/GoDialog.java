/*
 * Dialog with a close icon and two buttons whose taps are handed to an OnShareClickListener; the
 * close icon dismisses it. Views are looked up and wired in onCreate, so the listener may be set
 * before or after show.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvira.cliped.R;

/**
 * 跳转抖音或快手
 */

public class GoDialog extends Dialog implements View.OnClickListener {
    private ImageView goClose;
    private Button kuaiShou;
    private Button douYin;
    private GoDialog.OnShareClickListener onSignClickListener;

    /**
     * Uses the SignDialog theme; the three-argument constructor takes the default dialog theme
     * instead.
     */
    public GoDialog(@NonNull Context context) {
        this(context, R.style.SignDialog);
    }


    public GoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public GoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_go);

        // initView must run first, since initEvent sets listeners on the fields it fills.
        initView();
        initEvent();

    }

    private void initView() {
        goClose = findViewById(R.id.iv_close);
        kuaiShou = findViewById(R.id.bt_kuaishou);
        douYin = findViewById(R.id.bt_douyin);

    }

    private void initEvent() {
        goClose.setOnClickListener(this);
        kuaiShou.setOnClickListener(this);
        douYin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            //快手
            case R.id.bt_kuaishou:
                // The two buttons do not dismiss the dialog, and with no listener set a tap does
                // nothing. Closing is left to the listener or the close icon.
                if (this.onSignClickListener != null)
                    this.onSignClickListener.ClickGoKuaiShou();
                break;
            //抖音
            case R.id.bt_douyin:
                if (this.onSignClickListener != null)
                    this.onSignClickListener.ClickGoDouYin();
                break;
            default:

                break;
        }
    }


    /**
     * Replaces any earlier listener; passing null turns the two buttons into no-ops.
     */
    public void setOnShareClickListener(GoDialog.OnShareClickListener onShareClickListener) {
        this.onSignClickListener = onShareClickListener;
    }


    //分享回调事件
    public interface OnShareClickListener {
        void ClickGoKuaiShou();
        void ClickGoDouYin();

    }
}
