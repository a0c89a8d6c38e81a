/*
 * A bottom-anchored, full-width purchase dialog that shows a title, a price and two payment
 * options. The chosen option is tracked in type, which starts as ALIPAY. The two radio buttons are
 * kept mutually exclusive by their own listeners, and tapping either option row checks its button.
 * The confirm button passes the current type to the callback and leaves the dialog open. Tapping
 * outside the dialog or the back icon dismisses it.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvira.cliped.R;

public class BuyDialog implements View.OnClickListener {
    private Dialog mDialog;
    private Button btnBuyNormal;
    private ImageView ivBuyBack;
    private TextView tvBuyTitle;
    private TextView tvBuyMoney;
    private LinearLayout llRadioGroup;
    private RadioButton rbAli;
    private RadioButton rbWeChat;
    /**
     * Receives the selected payment type when the confirm button is tapped. It can be replaced
     * later with setCallback.
     */
    private BuyDialogCallback mCallback = null;
    /**
     * Starts as ALIPAY whatever the layout checks initially, and changes only when a radio button
     * becomes checked.
     */
    private BuyType type = BuyType.ALIPAY;

    public BuyDialog(Context context, BuyDialogCallback callback) {
        mCallback = callback;
        mDialog = new Dialog(context, R.style.Login_Dialog);
        mDialog.setContentView(R.layout.dialog_buy_layout);
        mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mDialog.getWindow();
        // MATCH_PARENT width with BOTTOM gravity pins the dialog as a full-width sheet at the
        // screen bottom.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        ivBuyBack = mDialog.findViewById(R.id.iv_buy_back);
        tvBuyTitle = mDialog.findViewById(R.id.tv_buy_title);
        tvBuyMoney = mDialog.findViewById(R.id.tv_buy_money);
        btnBuyNormal = mDialog.findViewById(R.id.btn_buy_normal);
        llRadioGroup = mDialog.findViewById(R.id.ll_radio_group);
        rbAli = mDialog.findViewById(R.id.rb_ali);
        rbWeChat = mDialog.findViewById(R.id.rb_weichat);

        // Exclusivity is handled by hand. Checking one button unchecks the other, and that
        // unchecking reaches the other listener with isChecked false, which is ignored, so the
        // calls do not loop.
        rbAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = BuyType.ALIPAY;
                rbAli.setChecked(true);
                rbWeChat.setChecked(false);
            }
        });

        rbWeChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = BuyType.WEICHAT;
                rbAli.setChecked(false);
                rbWeChat.setChecked(true);
            }
        });
        ivBuyBack.setOnClickListener(this);
        btnBuyNormal.setOnClickListener(this);
        // A tap anywhere on an option row checks its radio button, and that button's listener then
        // updates type.
        mDialog.findViewById(R.id.ll_ali_pay).setOnClickListener(this);
        mDialog.findViewById(R.id.ll_wx_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_buy_back:
                dismiss();
                break;
            case R.id.btn_buy_normal:
                // Confirming does not dismiss the dialog, so the callback must call dismiss if the
                // dialog should close.
                mCallback.onBuy(type);
                break;
            case R.id.ll_ali_pay:
                rbAli.setChecked(true);
                break;
            case R.id.ll_wx_pay:
                rbWeChat.setChecked(true);
                break;
            default:
                break;
        }
    }

    public void setCallback(BuyDialogCallback callback) {
        mCallback = callback;
    }

    public interface BuyDialogCallback {
        void onBuy(BuyType type);
    }

    public enum BuyType {
        ALIPAY,
        WEICHAT
    }

    public void setTvBuyTitle(String content) {
        tvBuyTitle.setText(content);
    }

    public void setTvBuyMoney(String money) {
        tvBuyMoney.setText(money);
    }


    /**
     * Hides the payment choice, and type keeps its current value, ALIPAY if no option was ever
     * chosen.
     */
    public void RadioGroupGone() {
        llRadioGroup.setVisibility(View.GONE);
    }

    /**
     * Returns the same value that a confirm tap would pass to the callback.
     */
    public BuyType getRadioCheck() {
        return type;
    }

    /**
     * Each call re-shows the one dialog built in the constructor, so set text before or after
     * showing as needed.
     */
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
}
