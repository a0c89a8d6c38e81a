/*
 * Shows the VIP purchase screen: the user's profile and membership status, up to three priced
 * plans, and a two-column grid of recommended videos. initData asks the presenter for the user,
 * the videos and the prices, and the presenter fills the shared homeVideoList and vipPriceBeans
 * lists in place. The View callbacks setData, updateUI and setPriceList then render them. Tapping
 * a plan row stores its price and timeType, and the pay button opens a BuyDialog that passes the
 * chosen payment method to buyVip. Results arrive through payResult or the "wx_buy" event bus
 * subscriber, and success reloads the user data.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.di.component.DaggerPayActivityComponent;
import com.syvira.cliped.mvp.contract.PayActivityContract;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.VipPriceBean;
import com.syvira.cliped.mvp.presenter.PayActivityPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.adapter.VipRecommendListAdapter;
import com.syvira.cliped.utils.AppBarStateChangeListener;
import com.syvira.cliped.widge.BuyDialog;
import com.syvira.cliped.widge.TopSmoothScroller;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 购买VIP界面
 * ================================================
 */
public class PayActivity extends BaseActivity<PayActivityPresenter> implements PayActivityContract.View {

    @BindView(R.id.abl_pay)
    AppBarLayout ablPay;
    @BindView(R.id.ll_user_info)
    LinearLayout useInfo;
    @BindView(R.id.iv_pay_avatar)
    SimpleDraweeView useAvatar;
    @BindView(R.id.tv_pay_name)
    TextView useName;
    @BindView(R.id.tv_pay_tip)
    TextView tip;
    @BindView(R.id.rv_recommend)
    RecyclerView recommend;
    @BindView(R.id.rg_vip_list)
    RadioGroup rgVipList;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_month_reduce)
    TextView monthReduce;
    @BindView(R.id.tv_season_reduce)
    TextView seasonReduce;
    @BindView(R.id.tv_year_reduce)
    TextView yearReduce;
    @BindView(R.id.tv_real_month)
    TextView realMonthPrice;
    @BindView(R.id.tv_real_season)
    TextView realSeasonPrice;
    @BindView(R.id.tv_real_year)
    TextView realYearPrice;
    @BindView(R.id.tv_month_price)
    TextView monthPrice;
    @BindView(R.id.tv_season_price)
    TextView seasonPrice;
    @BindView(R.id.tv_year_price)
    TextView yearPrice;
    @BindView(R.id.ll_month)
    LinearLayout ll_month;
    @BindView(R.id.ll_season)
    LinearLayout ll_season;
    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    /**
     * Filled in place by the presenter's getData and handed to the adapter by setData. Item clicks
     * index into it by adapter position, so the list and the adapter must stay in the same order.
     */
    private List<HomeVideoBean> homeVideoList = new ArrayList<>();
    /**
     * Filled in place by getVipList before setPriceList reads it. Each entry's vipType picks which
     * plan row it fills.
     */
    private List<VipPriceBean> vipPriceBeans = new ArrayList<>();
    private VipRecommendListAdapter vipRecommendListAdapter;
    /**
     * Created on the first pay tap and reused after that. A successful payment dismisses it.
     */
    private BuyDialog dialog;
    /**
     * Price of the selected plan, shown in the buy dialog. setPriceList sets it to the yearly real
     * price, and a plan row tap overwrites it with the number parsed from that row's price view.
     */
    private float price;
    /**
     * Plan code passed to buyVip: 0 is yearly, 1 seasonal and 2 monthly, the same vipType values
     * setPriceList maps to those rows. It starts at 0, the yearly plan, which updateUI also marks
     * as selected.
     */
    private int timeType;
    /**
     * Membership flag copied from UserInfo in updateUI. Only the value 1 lets a tap in the
     * recommended list open its template.
     */
    private int vipStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects mPresenter. Every
        // later presenter call depends on this having run.
        DaggerPayActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }


    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void initView() {
        // Shows the user info block only when the app bar is fully expanded and hides it when
        // collapsed. Other states leave it as it was, and nothing changes unless isRunning is
        // true.
        ablPay.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (isRunning) {
                    if (state == State.EXPANDED) {
                        useInfo.setVisibility(View.VISIBLE);
                    } else if (state == State.COLLAPSED) {
                        useInfo.setVisibility(View.GONE);
                    }
                }
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recommend.setLayoutManager(staggeredGridLayoutManager);
        // When the adapter asks to scroll to an item index, a TopSmoothScroller drives the same
        // two-column layout manager to that position.
        vipRecommendListAdapter = new VipRecommendListAdapter(new VipRecommendListAdapter.WaterFallListener() {
            @Override
            public void scrollTo(int index) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getActivity());
                topSmoothScroller.setTargetPosition(index);
                staggeredGridLayoutManager.startSmoothScroll(topSmoothScroller);
            }
        });
        vipRecommendListAdapter.setIsShowImage(() -> true);
        recommend.setAdapter(vipRecommendListAdapter);
        // Non-members get a prompt instead of opening the template for the tapped video.
        vipRecommendListAdapter.setOnItemClickListener(position -> {
            if (vipStatus == 1) {
                mPresenter.goTemplate(homeVideoList.get(position));
            } else {
                showMessage("请先开通卡点会员");
            }

        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Three separate requests; each one is rendered by its own callback, so no part of the
        // screen waits on another.
        mPresenter.getUserData();
        mPresenter.getData(homeVideoList, 0);
        mPresenter.getVipList(vipPriceBeans);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the status bar mode on every resume, not only on create, because another
        // screen may have changed it.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);


    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned "edit_result" path opens the player. A cancelled result, missing data or a
        // missing extra does nothing.
        if (resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
    }


    @OnClick({R.id.tv_user, R.id.tv_private, R.id.iv_pay_close, R.id.bt_pay, R.id.ll_year, R.id.ll_season, R.id.ll_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user:
                // Opens the agreement or privacy page, chosen by file name.
                mPresenter.go2AgreementOrPrivacy("syvira.html");
                break;
            case R.id.tv_private:
                mPresenter.go2AgreementOrPrivacy("syvira-privacy.html");
                break;
            case R.id.iv_pay_close:
                killMyself();
                break;
            case R.id.bt_pay:
                // A negative timeType means no plan has been chosen, so no dialog is shown.
                if (timeType < 0) {
                    showMessage("请选择会员套餐类型");
                    return;
                }
                showBuyVipDialog(price, timeType);
                break;
            case R.id.ll_month:
                // Each plan row reads its price back from the text setPriceList wrote, so a row
                // showing "68.0" sets price to 68.0. Empty text means that plan did not load: the
                // tap is ignored and the previous choice stays.
                String monthPriceTxt = monthPrice.getText().toString().trim();
                if (TextUtils.isEmpty(monthPriceTxt)) {
                    return;
                }
                price = Float.parseFloat(monthPriceTxt);
                timeType = 2;
                // Only the tapped row is marked selected, so the three rows behave as a single
                // choice.
                ll_month.setSelected(true);
                ll_season.setSelected(false);
                ll_year.setSelected(false);
                break;
            case R.id.ll_season:
                String seasonmPriceTxt = seasonPrice.getText().toString().trim();
                if (TextUtils.isEmpty(seasonmPriceTxt)) {
                    return;
                }
                price = Float.parseFloat(seasonmPriceTxt);
                timeType = 1;
                ll_month.setSelected(false);
                ll_season.setSelected(true);
                ll_year.setSelected(false);
                break;
            case R.id.ll_year:
                String yearmPriceTxt = yearPrice.getText().toString().trim();
                if (TextUtils.isEmpty(yearmPriceTxt)) {
                    return;
                }
                price = Float.parseFloat(yearmPriceTxt);
                timeType = 0;
                ll_month.setSelected(false);
                ll_season.setSelected(false);
                ll_year.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转Activity
     *
     * @param intent 目标 Intent, 不能为 {@code null}
     */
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
    public void setData() {
        // Hands the shared list, as the presenter filled it, to the adapter.
        vipRecommendListAdapter.addVideoAll(homeVideoList, false);
    }

    @Override
    public void onError() {
        // The VIP picks failed to load: the list shows what it held before.
        setData();
    }

    @Override
    public void payResult(Map<String, String> result) {
        // Posted to the main thread so a caller on a background thread can report the result; the
        // views and the snackbar are touched only there.
        runOnUiThread(() -> {
            // The status string is compared against two fixed codes. One is reported as a cancel.
            // The other counts as success: it reloads the user and closes the dialog. Any other
            // value, including a missing one, is reported as an error.
            if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                MobclickAgent.onEvent(this, "3", "取消支付");
                showMessage("支付失败，您取消了支付");
            } else if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                MobclickAgent.onEvent(this, "2", "购买成功");
                showMessage("支付成功，恭喜成为卡点VIP");
                btPay.setText("立即续费");
                mPresenter.getUserData();
                if (dialog != null) dialog.dismiss();
            } else {
                MobclickAgent.onEvent(this, "4", "支付异常");
                showMessage("支付异常");
            }
        });
    }

    @Subscriber(tag = "wx_buy")
    private void buy(int code) {
        MobclickAgent.reportError(App.getInstance(), "wechat result code :" + code);
        switch (code) {
            case -1:// 支付出错
                MobclickAgent.onEvent(this, "4", "支付失败");
                showMessage("支付失败");
                break;
            case -2:// 用户取消
                MobclickAgent.onEvent(this, "3", "取消支付");
                showMessage("支付失败，您取消了支付");

                break;
            case 0:// 成功
                MobclickAgent.onEvent(this, "2", "购买成功");

                showMessage("支付成功，恭喜成为卡点VIP");
                btPay.setText("立即续费");
                mPresenter.getUserData();
                if (dialog != null) dialog.dismiss();
                break;
        }
    }

    @Override
    public void updateUI(UserInfo userInfo) {
        // Marks the yearly row selected, matching the starting timeType of 0.
        ll_year.setSelected(true);
        vipStatus = userInfo.getVipStatus();
        useAvatar.setImageURI(userInfo.getUserProfile());
        useName.setText(userInfo.getUserName());
        if (userInfo.getVipStatus() == 1) {
            tip.setText("您已是卡点会员");
            btPay.setText("立即续费");
        } else {
            tip.setText("您还不是卡点会员");
            btPay.setText("立即开通");
        }
        // Tells other subscribers of the "updateUser" tag that the user data has changed.
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public void setPriceList() {
        // Fills one plan row per vipType: 0 is yearly, 1 seasonal and 2 monthly. Other types are
        // skipped, a repeated type overwrites the earlier one, and a row with no entry keeps
        // whatever visibility the layout gave it.
        for (int i = 0; i < vipPriceBeans.size(); i++) {
            VipPriceBean vipPriceBean = vipPriceBeans.get(i);
            if (vipPriceBean.getVipType() == 0) {
                double vipRealPrice = vipPriceBean.getVipRealPrice();
                // The default price is the yearly real price. It goes through its string form so
                // the float matches what a tap on the yearly row would parse from the same text.
                price = Float.parseFloat(String.valueOf(vipRealPrice));
                yearPrice.setText(String.valueOf(vipRealPrice));
                // The list price is cut to a whole number and struck through: 98.5 shows ¥98. The
                // saving below is list minus real price, also truncated, so 98.0 and 68.0 give
                // 立省30元.
                realYearPrice.setText(String.format("¥%d", (int) vipPriceBean.getVipPrice()));
                realYearPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                realYearPrice.getPaint().setAntiAlias(true);//抗锯齿
                yearReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_year.setVisibility(View.VISIBLE);
            } else if (vipPriceBean.getVipType() == 1) {

                seasonPrice.setText(String.valueOf(vipPriceBean.getVipRealPrice()));
                realSeasonPrice.setText(String.format("¥%d", (int) vipPriceBean.getVipPrice()));
                realSeasonPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                realSeasonPrice.getPaint().setAntiAlias(true);//抗锯齿
                seasonReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_season.setVisibility(View.VISIBLE);
            } else if (vipPriceBean.getVipType() == 2) {

                monthPrice.setText(String.valueOf(vipPriceBean.getVipRealPrice()));
                realMonthPrice.setText(String.format("¥%d", (int) vipPriceBean.getVipPrice()));
                realMonthPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                realMonthPrice.getPaint().setAntiAlias(true);//抗锯齿
                monthReduce.setText(String.format("立省%d元", (int) (vipPriceBean.getVipPrice() - vipPriceBean.getVipRealPrice())));
                ll_month.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Records the tap, then builds the dialog only once; on later taps it just replaces the
     * callback, so the current timeType argument is captured. The callback reads the dialog's
     * radio choice: ALIPAY sends method 2 to buyVip, and any other choice sends method 1.
     */
    private void showBuyVipDialog(float price, int timeType) {
        MobclickAgent.onEvent(this, "1", "点击购买按钮次数");
        if (dialog == null)
            dialog = new BuyDialog(this, type -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, timeType);
                } else {
                    mPresenter.buyVip(1, timeType);
                }
            });
        else
            dialog.setCallback(type -> {
                MobclickAgent.onEvent(this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, timeType);
                } else {
                    mPresenter.buyVip(1, timeType);
                }
            });

        // The price with 元 appended, so 68.0 shows as 68.0元.
        dialog.setTvBuyMoney(price + "元");
        dialog.setTvBuyTitle("支付");
        dialog.show();
    }
}
