/*
 * Shows the about screen. The top bar gets a title and a back button that finishes the activity. A
 * switch mirrors a boolean preference, the version label shows the installed package's version
 * name, and the agreement and privacy links each open a web page in WebViewActivity.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.ui.SwitchButton;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.utils.CommonUtils;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {
    /**
     * Preference key behind the switch; it is read with a default of false, so an unset key shows
     * the switch off.
     */
    protected static final String KEY_SHOW_DYN_RESD = "sb_recommend";

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.about_tv_version)
    TextView tvVersion;
    @BindView(R.id.sb_recommend)
    SwitchButton switchButton;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        topBar.setBottomDividerAlpha(255);

        // The saved state is restored before the listener is attached, so this call does not write
        // the value back.
        switchButton.setChecked(SPUtils.getBooleanValue(this, KEY_SHOW_DYN_RESD, false));

        // Each toggle is persisted at once, so nothing needs saving when the screen closes.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.putBooleanValue(AboutActivity.this, KEY_SHOW_DYN_RESD, isChecked));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to "1.0.0" when the package info lookup returns null.
        tvVersion.setText(CommonUtils.getPackageInfo(this) != null ? CommonUtils.getPackageInfo(this).versionName : "1.0.0");
    }

    /**
     * Both links share this handler; any other view ID falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                go2AgreementOrPrivacy("user-agreement.html");
                break;
            case R.id.tv_privacy:
                go2AgreementOrPrivacy("user-privacy.html");
                break;
        }
    }

    /**
     * Appends the page name to a fixed base address and passes the result under the "EXTRA_URL"
     * key. For example, "user-privacy.html" yields the base address followed by
     * "user-privacy.html".
     */
    public void go2AgreementOrPrivacy(String page) {
        Intent agreementIntent = new Intent(this, WebViewActivity.class);
        agreementIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.videomaker.example/" + page);
        agreementIntent.putExtras(bundle);
        startActivity(agreementIntent);
    }
}
