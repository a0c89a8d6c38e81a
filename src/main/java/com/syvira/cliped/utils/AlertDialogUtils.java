/*
 * Builds the user-agreement and privacy consent dialogs. The two variants share one layout and
 * differ only in title, texts, cancel label and span positions. Each marks two fixed character
 * ranges of a string resource as links that open the agreement or privacy page in WebViewActivity.
 * Each button dismisses the dialog and then forwards BUTTON_NEGATIVE or BUTTON_POSITIVE to the
 * caller's listener. setDialogStyle shows the dialog before its content view is set, so both
 * methods return a dialog already on screen. getHtmlData separately wraps an HTML fragment in a
 * mobile-friendly page.
 */
package com.syvira.cliped.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

public class AlertDialogUtils {
    /**
     * Synchronized on the class, so two calls cannot build dialogs at once. The context must be
     * able to host a dialog. Back still cancels the dialog, and then neither listener is called.
     */
    public synchronized static AlertDialog showDialogAgreementTip(final Context context,
                                                                  @NonNull DialogInterface.OnClickListener cancelListenerOnClickListener,
                                                                  @NonNull DialogInterface.OnClickListener agreeListenerOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        View decorView = View.inflate(context, R.layout.alert_dialog_agreement_tip, null);
        TextView title = decorView.findViewById(R.id.tv_alert_title);
        TextView content = decorView.findViewById(R.id.tv_alert_content);
        TextView desc = decorView.findViewById(R.id.tv_alert_desc);

        Button btn_cancel = decorView.findViewById(R.id.btn_alert_cancel);
        Button btn_agree = decorView.findViewById(R.id.btn_alert_ok);

        title.setText("用户协议及隐私协议");
        desc.setText(R.string.agreement_tip_desc);

        btn_cancel.setText("不同意");
        btn_agree.setText("同意");

        // The spans use fixed offsets into agreement_tip_content: 26–32 and 33–39, end exclusive,
        // six characters each. If that string changes, these offsets must move with it. Offsets
        // past its length make setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.agreement_tip_content));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in the theme blue with no underline.
                ds.setColor(context.getResources().getColor(R.color.bg_color_5ac3ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                go2AgreementOrPrivacy(context, "syvira.html");
            }
        }, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.bg_color_5ac3ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                go2AgreementOrPrivacy(context, "syvira-privacy.html");
            }
        }, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps any text the layout already holds in front of the spans. The
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        content.append(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // Dismisses before calling back, so the listener can safely show another dialog, such as
        // the second variant.
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            cancelListenerOnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });

        btn_agree.setOnClickListener(v -> {
            dialog.dismiss();
            agreeListenerOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });

        // setDialogStyle shows the dialog first. The content view set afterwards replaces the
        // builder's default AlertDialog body.
        setDialogStyle(context, dialog);
        dialog.setContentView(decorView);

        return dialog;
    }

    /**
     * Same flow as the first variant, but with agreement_tip_content_again and link ranges 54–60
     * and 61–67. The same offset rule applies.
     */
    public synchronized static AlertDialog showDialogAgreementTipAgain(final Context context,
                                                                       @NonNull DialogInterface.OnClickListener cancelListenerOnClickListener,
                                                                       @NonNull DialogInterface.OnClickListener agreeListenerOnClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);   //点击外部不可关闭

        View decorView = View.inflate(context, R.layout.alert_dialog_agreement_tip, null);
        TextView content = decorView.findViewById(R.id.tv_alert_content);
        TextView desc = decorView.findViewById(R.id.tv_alert_desc);
        TextView title = decorView.findViewById(R.id.tv_alert_title);

        Button btn_cancel = decorView.findViewById(R.id.btn_alert_cancel);
        Button btn_agree = decorView.findViewById(R.id.btn_alert_ok);

        title.setText("温馨提示");
        desc.setText(R.string.agreement_tip_desc_again);

        btn_cancel.setText("仍不同意");
        btn_agree.setText("同意");

        SpannableString spannableString = new SpannableString(context.getResources().getString(R.string.agreement_tip_content_again));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.bg_color_5ac3ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                go2AgreementOrPrivacy(context, "syvira.html");
            }
        }, 54, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.bg_color_5ac3ff));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                go2AgreementOrPrivacy(context, "syvira-privacy.html");
            }
        }, 61, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.append(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            cancelListenerOnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });

        btn_agree.setOnClickListener(v -> {
            dialog.dismiss();
            agreeListenerOnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });

        setDialogStyle(context, dialog);
        dialog.setContentView(decorView);
        return dialog;
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. paramUrl is appended to
     * a fixed base URL, for example "syvira-privacy.html".
     */
    public static void go2AgreementOrPrivacy(Context context, String paramUrl) {
        Intent para = new Intent(context, WebViewActivity.class);
        para.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.host.example/" + paramUrl);
        para.putExtras(bundle);

        context.startActivity(para);
    }

    /**
     * The viewport fits the page to the device width with zoom disabled, and images are capped at
     * 100% width. bodyHTML is inserted as-is, with no escaping.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Order matters here. The attributes are first sized to the full screen with a transparent
     * background, then the dialog is shown. setLayout after show then narrows the window to 290dp
     * wide with wrapped height; at density 3 that is 870px.
     */
    private static void setDialogStyle(Context context, AlertDialog dialog) {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(context);
        layoutParams.height = QMUIDisplayHelper.getScreenHeight(context);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialog.getWindow().setLayout(QMUIDisplayHelper.dp2px(context, 290), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.AnimDialog);
    }
}
