/*
 * Drives the user's profile screen. The header shows the login and VIP state, a shared container
 * holds the publish and release fragments, and a single click handler routes taps to payment,
 * messages, customer service, sharing, cache clearing and logout. initData requests user data and
 * settings through the injected presenter, and the MineContract.View methods below put user data,
 * banner settings, share data and dialogs on screen. Several taps check SdkEntry.isLogin first and
 * open the re-login screen instead. The activity is also the Umeng share listener, so it forwards
 * activity results to the share API and releases that API on destroy.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.SdkEntry;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.di.component.DaggerMineComponent;
import com.syvira.cliped.mvp.contract.MineContract;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.presenter.MinePresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.fragment.DraftFragment;
import com.syvira.cliped.mvp.ui.fragment.MyPublishFragment;
import com.syvira.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.syvira.cliped.widge.CommonDialog;
import com.syvira.cliped.widge.MineBottomSheetDialog;
import com.syvira.cliped.widge.ShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class MineActivity extends BaseActivity<MinePresenter> implements MineContract.View, UMShareListener {

    @BindView(R.id.mine_iv_back)
    ImageView     ivBack;
    @BindView(R.id.mine_iv_top_bg)
    ImageView     ivTopBg;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView  ivAvatar;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.tv_vip)
    TextView      tvVip;
    @BindView(R.id.mine_tv_log_out)
    TextView      tvLogOut;

    @BindView(R.id.toolbar)
    Toolbar       toolbar;

    @BindView(R.id.iv_banner_join_qq)
    SimpleDraweeView  joinQQGroup;

    @BindView(R.id.btn_message)
    ImageView btnMessage;

    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    /**
     * Kept in a field so that onResume and logOut can reach it; it is null until initView runs.
     */
    private MyPublishFragment            mPublishFragment;
    /**
     * These dialog callbacks start as null. Each one is created on first use and then reused by
     * every later dialog of its kind.
     */
    private ShareDialog.ShareCallback     mShareCallBack          = null;
    private CommonDialog.Callback mLogOutCallBack         = null;
    private CommonDialog.Callback mCallServicesCallBack   = null;
    private MineBottomSheetDialog.Callback mBottomSheetCallBack   = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects. That
        // injection sets mPresenter, which initData and the click handler rely on.
        DaggerMineComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public void initDraftData() {
        // The editor's drafts show below the favourites.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mine_fl_fragment, DraftFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both requests go through mPresenter, so injection must already have happened.
        mPresenter.getUserData();
        mPresenter.getSettings(4);
    }

    @Override
    protected void initView() {
        initHeader();

        // The field holds the same instance that the transaction below adds.
        mPublishFragment = MyPublishFragment.newInstance();

        // One transaction adds both fragments to mine_fl_fragment; commitAllowingStateLoss avoids
        // the exception that commit throws once state is saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.mine_fl_fragment, mPublishFragment)
                // The user's releases show below the favourites.
                .add(R.id.mine_fl_fragment, MyReleaseFragment.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * Meant to run once: each call adds the status-bar height again. For example, a 56 px toolbar
     * with a 24 px status bar becomes 80 px, and its 24 px top padding keeps its content below the
     * status bar.
     */
    private void initHeader() {
        // 工具栏延伸到状态栏下方: 增加状态栏高度并用顶部内边距让出状态栏区域
        toolbar.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(this);
        toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        //顶部背景图同样加上状态栏高度
        ivTopBg.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(this);
        //add img
        joinQQGroup.setActualImageResource(R.mipmap.add_group_default);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The publish fragment's own resume step runs after it, guarded for
        // the case where initView never created that fragment.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        if (mPublishFragment != null){
            mPublishFragment.onFragmentResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources for this activity after the base class has finished
        // destroying.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is checked for an edited video. For example,
        // RESULT_OK with "edit_result" set to "/a.mp4" opens VideoPlayerActivity with that path;
        // any other case opens nothing.
        if (resultCode == RESULT_OK && data != null){
            String videoPath = data.getStringExtra("edit_result"); //视频编辑后保存路径
            if(videoPath != null){
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", videoPath);
                startActivity(intent);
            }
        }
        // Every result, whatever its codes, also goes to the Umeng share API so that share
        // callbacks can reach this listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 收到用户信息更新事件后重新获取用户数据
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean eventName) {
        // The boolean payload only matches the subscriber signature and is never read.
        mPresenter.getUserData();
    }

    @Override
    protected boolean useTranslucent() {
        // Returning true lets content draw under the status bar, which is why initHeader adds the
        // status-bar height.
        return true;
    }

    @OnClick({R.id.btn_buy_vip, R.id.btn_message, R.id.iv_avatar, R.id.iv_banner_join_qq, R.id.mine_tv_log_out
            , R.id.mine_rl_user_info, R.id.mine_rl_vip, R.id.tv_name, R.id.mine_iv_back
            , R.id.mine_rl_about, R.id.mine_rl_clean_cahce, R.id.mine_rl_feedback
            , R.id.mine_rl_kefu, R.id.mine_rl_share})
    public void onViewClicked(View view) {
        // One handler serves every id listed above, and unlisted ids fall to the empty default.
        switch (view.getId()) {
            case R.id.mine_rl_vip:
            case R.id.btn_buy_vip:
                // Logged-in users go to payment; everyone else goes to re-login.
                if (SdkEntry.isLogin(this)){
                    launchActivity(new Intent(getActivity(), PayActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.tv_name:
                // Tapping the name does something only while logged out.
                if (!SdkEntry.isLogin(this)){
                    startLoginActivity();
                }
                break;
            case R.id.iv_banner_join_qq:
                // The event is counted before the double-click check, so taps that get filtered
                // out are still counted.
                MobclickAgent.onEvent(this, "5", "在我的页面点击加群次数");

                // A tap that CommonUtils.isDoubleClick reports as a double click opens nothing.
                if (!CommonUtils.isDoubleClick()) {
                    launchActivity(new Intent(this, AddWeChatServiceActivity.class));
                }
                break;
            case R.id.mine_tv_log_out:
                if (!CommonUtils.isDoubleClick()) {
                    if (SdkEntry.isLogin(this)){
                        // Dialog type 1 is the logout confirmation, which needs no phone number.
                        getCommonDialog(1, null).show();
                    } else {
                        startLoginActivity();
                    }
                }
                break;
            case R.id.btn_message:
                if (SdkEntry.isLogin(this)){
                    launchActivity(new Intent(getActivity(), MessageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.iv_avatar:
            case R.id.mine_rl_user_info:
                if (SdkEntry.isLogin(this)) {
                    // Logged-in taps on the avatar or the user-info row use the presenter's cached
                    // user request rather than getUserData.
                    mPresenter.getUserDataForRxCache();
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.mine_iv_back:
                killMyself();
                break;
            case R.id.mine_rl_about:
                launchActivity(new Intent(getActivity(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.mine_rl_clean_cahce:
                mPresenter.clearCache();
                break;
            case R.id.mine_rl_feedback:
                mPresenter.goToFeedBack();
                break;
            case R.id.mine_rl_kefu:
                if (!CommonUtils.isDoubleClick()) {
                    launchActivity(new Intent(this, AddWeChatServiceActivity.class));
                }
                break;
            case R.id.mine_rl_share:
                // As with the group banner, the tap is counted before the double-click filter; the
                // share request passes 1.
                MobclickAgent.onEvent(this, "7", "在设置页面点击分享app次数");
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getShareData(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the header to the logged-out state and hides the logout button.
     */
    private void setNotLogin() {
        ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        tvName.setText("未登录");
        tvVip.setText("登录后可查看更多");
        tvVip.setTextColor(getResources().getColor(R.color.color_not_vip));
        tvLogOut.setVisibility(View.GONE);
    }

    private void setNotVip(UserInfo user) {
        // A profile URL that is null or only blank space falls back to the bundled avatar; for
        // example, " " shows the default image.
        if (user.getUserProfile() != null && user.getUserProfile().trim().length() >0){
            ivAvatar.setImageURI(user.getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(user.getUserName());
        tvVip.setText("您当前未开通卡点VIP");
        tvVip.setTextColor(getResources().getColor(R.color.color_not_vip));
        tvLogOut.setVisibility(View.VISIBLE);
    }

    private void setIsVip(UserInfo user) {
        if (user.getUserProfile() != null && user.getUserProfile().trim().length() >0){
            ivAvatar.setImageURI(user.getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(user.getUserName());
        tvVip.setText("您已是卡点VIP");
        tvVip.setTextColor(getResources().getColor(R.color.color_vip));
        tvLogOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserData(UserInfo entity) {
        if (entity != null){
            // For example, a vipStatus of 0 gives the non-VIP header and 1 gives the VIP header.
            // Any other value, such as 2 or -1, shows the logged-out header, just as a null entity
            // does.
            int vipStatus = entity.getVipStatus();
            switch (vipStatus){
                case 0:
                    setNotVip(entity);
                    break;
                case 1:
                    setIsVip(entity);
                    break;
                default:
                    setNotLogin();
                    break;
            }
        } else {
            setNotLogin();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public MineActivity getActivity() {
        return this;
    }

    @Override
    public ShareDialog getShareDialog(ShareBean shareBean) {
        // Each share button maps to one SHARE_MEDIA target and casts its payload to ShareBean.
        // Share results come back to this activity as the UMShareListener, and cancelling does
        // nothing.
        if (mShareCallBack == null) {
            mShareCallBack = new ShareDialog.ShareCallback() {

                @Override
                public void onShareCancelled() {

                }

                @Override
                public void onWechatClick(Object obj) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.WEIXIN, (ShareBean) obj, MineActivity.this);
                }

                @Override
                public void onMomentsClick(Object obj) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) obj, MineActivity.this);
                }

                @Override
                public void onTencentClick(Object obj, Object extra) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.QQ, (ShareBean) obj, MineActivity.this);
                }

                @Override
                public void onQZoneClick(Object obj) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.QZONE, (ShareBean) obj, MineActivity.this);
                }
            };
        }
        // A new dialog is built on each call, carrying the given share data.
        return new ShareDialog.DialogBuilder(this)
                .setCallback(mShareCallBack)
                .setData(shareBean)
                .build();
    }

    @Override
    public void updateImage(SettingsBean result) {

        // The banner changes only when myBanner is non-empty; otherwise it keeps the default image
        // set in initHeader.
        if (! (TextUtils.isEmpty(result.getMyBanner())) ) {
            joinQQGroup.setImageURI(result.getMyBanner());
        }
    }

    /**
     * 创建弹窗: 1 为退出登录确认, 2 为拨打客服电话
     *
     * @return 对应类型的弹窗, 其他类型返回 null
     */
    @Override
    public CommonDialog getCommonDialog(int type, String telephoneNum) {
        // Only types 1 and 2 build a dialog; any other type falls through to null.
        switch (type) {
            case 1:
                if (mLogOutCallBack == null) {
                    mLogOutCallBack = new CommonDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            // Confirming the dialog hands logout to the presenter.
                            mPresenter.logOut();
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                }
                return new CommonDialog.DialogBuilder(getActivity())
                        .setContentTxt("确定退出登录吗？")
                        .setCallback(mLogOutCallBack)
                        .build();
            case 2:
                if (mCallServicesCallBack == null) {
                    mCallServicesCallBack = new CommonDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            try {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call starts without the user. Any failure to start it, such
                                // as no dialer app, falls to the toast below.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "拨号失败,请添加客服微信,或者加入卡点客服QQ群,给您造成不便,敬请谅解~", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                }

                return new CommonDialog.DialogBuilder(getActivity())
                        .setImgVisible(View.GONE)
                        .setSubContentVisible(View.VISIBLE)
                        .setContentTxt(Html.fromHtml("<font color='#333333' size='"+ CommonUtils.Dp2Px(this, 12) + "'>商务合作请联系电话</font><br />" + "<b><font color='#333333' size='"+ CommonUtils.Dp2Px(this, 15) + "'>" + telephoneNum + "</font></b>"))
                        .setSubContentTxt("*使用问题请加QQ群*")
                        .setConfirmTxt("拨打")
                        .setCallback(mCallServicesCallBack)
                        .build();

        }
        return null;
    }

    @Override
    public MineBottomSheetDialog getBottomSheet(SettingsBean settings) {
        if (mBottomSheetCallBack == null) {
            // Type 1 opens the WeChat service screen, and type 2 opens the phone dialog using the
            // settings' kefu value. Type 3 reads the "android" key from the settings' qq JSON and
            // tries to join that QQ group; a JSON error is only printed. Other types do nothing.
            mBottomSheetCallBack = (type, data) -> {
                if (type == 2){
                    getCommonDialog(2, settings.getKefu()).show();
                } else if (type == 3){
                    try {
                        JSONObject json = new JSONObject(settings.getQq());
                        String key = json.getString("android");
                        boolean success = CommonUtils.joinQQGroup(getActivity(), key);
                        if (!success){
                            showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (type == 1) {
                    startActivity(new Intent(getActivity(), AddWeChatServiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            };
        }

        // The bottom sheet receives the settings it was given along with the shared callback.
        return new MineBottomSheetDialog.DialogBuilder(getActivity())
                .setData(settings)
                .setCallback(mBottomSheetCallBack)
                .build();
    }

    @Override
    public void logOut() {
        // Resets the header first, then clears the publish fragment's data if that fragment
        // exists.
        setNotLogin();
        if (mPublishFragment != null){
            mPublishFragment.cleanData();
        }
    }

    @Override
    public void startLoginActivity() {
        // NEW_TASK is set on the intent, and it is then started through launchActivity.
        Intent intent = new Intent(this, ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

}
