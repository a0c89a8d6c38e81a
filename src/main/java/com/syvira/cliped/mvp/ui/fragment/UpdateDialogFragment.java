/*
 * Shows an app-update prompt built from the UpdateBean stored in the arguments under
 * "update_dialog_values". An update status of 1 makes the prompt forced: the cancel button is
 * hidden, touching outside does nothing, and Back sends the user to the home screen. Status 0 lets
 * the user dismiss it. onCreate reads the bean, onStart sizes the window, the view callbacks bind
 * the views, and onActivityCreated fills the text and attaches the click handlers. Both dismiss()
 * and a cancel post 0 with tag "homev_video_start" on the default EventBus.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.doushi.cliped.update.DownloadApkDialog;
import com.jess.arms.integration.EventBusManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.basic.rx.GoToMarketUtils;
import com.syvira.cliped.mvp.model.entity.UpdateBean;

import org.simple.eventbus.EventBus;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TIPS = "请授权访问存储空间权限，否则App无法更新";
    private boolean cancelUpdate = false;
    private Activity mActivity;
    private TextView mTitleTextView;
    private TextView mContentTextView;
    private Button mUpdateOkButton;
    private TextView mCancel;
    private LinearLayout mBottomLayout;
    /* 下载中 */
    private static final int DOWNLOAD = 1;
    /* 下载结束 */
    private static final int DOWNLOAD_FINISH = 2;
    private String mSavePath;
    private int progress;

    /**
     * The bundle must carry the UpdateBean under "update_dialog_values", because onCreate reads it
     * from getArguments() without checking.
     */
    public static UpdateDialogFragment newInstance(Bundle args) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        if (null != args) updateDialogFragment.setArguments(args);
        return updateDialogFragment;
    }

    /**
     * Static, so it is shared across instances. It is true from onCreate until onDestroyView of
     * the latest dialog.
     */
    public static boolean isShow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        mActivity = getActivity();
        // Read here because onStart and initData both depend on the bean.
        mUpdateData = (UpdateBean) getArguments().getSerializable("update_dialog_values");
        // Paired with the unregister in onDestroyView.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only status 0 allows dismissal by touching outside. Any other status keeps the dialog
        // open.
        getDialog().setCanceledOnTouchOutside(mUpdateData.getUpdateStatus() == 0);// 外部是否可取消
        // For status 1, Back opens the home screen and consumes the key, so the dialog stays.
        // Otherwise returning false lets the default Back handling cancel the dialog, which runs
        // onCancel and then hide().
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (null != mUpdateData && 1 == mUpdateData.getUpdateStatus()) {
                    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    return true;
                }
            }
            return false;
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();// 获取Dialog布局参数
        // For example, a 1080px-wide screen gives a 918px-wide dialog. This runs after initView,
        // so this width replaces the full-width layout set there.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);// 宽度为屏幕宽度的85%
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_update_app_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mBottomLayout = view.findViewById(R.id.update_lily_bottom);
        mContentTextView = (TextView) view.findViewById(R.id.tv_update_info);
        mTitleTextView = (TextView) view.findViewById(R.id.tv_title);
        mUpdateOkButton = (Button) view.findViewById(R.id.btn_ok);
        mCancel = view.findViewById(R.id.tv_cancel);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the window to the full display width. onStart runs later in the lifecycle and
        // overrides this with 85%.
        getDialog().getWindow().setLayout(
                dm.widthPixels,
                getDialog().getWindow().getAttributes().height);
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views are bound in onViewCreated, so the TextView and button fields are
        // non-null here.
        initData();
    }

    private void initData() {
        if (mUpdateData != null) {
            mUpdateData.getVersionCode();
            String content = mUpdateData.getUpdateMsg();
            mContentTextView.setText(content);
            // When forced, the cancel button is gone, so the bottom bar gets 20dp of bottom
            // padding instead of 0.
            if (mUpdateData.getUpdateStatus() == 1) {
                mCancel.setVisibility(View.GONE);
                mBottomLayout.setPadding(
                        mBottomLayout.getPaddingLeft(),
                        mBottomLayout.getPaddingTop(),
                        mBottomLayout.getPaddingRight(),
                        QMUIDisplayHelper.dp2px(mActivity, 20));
            } else {
                mCancel.setVisibility(View.VISIBLE);
                mBottomLayout.setPadding(
                        mBottomLayout.getPaddingLeft(),
                        mBottomLayout.getPaddingTop(),
                        mBottomLayout.getPaddingRight(),
                        0);
            }
            // Listeners are attached only when a bean exists. Without one, the buttons do nothing.
            initEvents();
        }
    }

    private UpdateBean mUpdateData;

    private void initEvents() {
        mUpdateOkButton.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // With a package link, the APK download dialog takes over and this prompt closes.
                // The last argument is true for every status except 1.
                if (mUpdateData != null && !TextUtils.isEmpty(mUpdateData.getPackageLink()))//显示应用内升级
                {
                    DownloadApkDialog.go2Me(getActivity(), mUpdateData.getPackageLink(),
                            1 != mUpdateData.getUpdateStatus());//getUpdateStatus为1就强制升级
                    dismiss();
                } else {
                    // With no link, the app's store page opens. Only status 0 closes the prompt,
                    // so a forced prompt is still showing when the user returns.
                    GoToMarketUtils.goToMarket(getContext(), App.getInstance().getPackageName());//显示去店铺升级
                    if (mUpdateData.getUpdateStatus() == 0) {
                        dismiss();
                    }
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared here rather than in onDestroy, so the flag drops as soon as the view goes.
        isShow = false;
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();

    }

    /**
     * Flags the update as declined and posts 0 under tag "homev_video_start" so a subscriber can
     * react once the prompt is gone.
     */
    private void hide() {
        cancelUpdate = true;
        EventBus.getDefault().post(0, "homev_video_start");
    }

    @Override
    public void dismiss() {
        // The window is dismissed first, then the event is posted.
        super.dismiss();
        hide();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
