/*
 * Binds PayActivity's layout views to its annotated fields and routes clicks on seven views to
 * onViewClicked. The constructor looks up each view in the source view and fails if a required one
 * is missing or has the wrong type. It keeps the click views so that unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.syvira.cliped.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View monthClickView;

  private View seasonClickView;

  private View yearClickView;

  private View payClickView;

  private View userClickView;

  private View privateClickView;

  private View closeClickView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no source view given, views are looked up from the activity's window decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.ablPay = Utils.findRequiredViewAsType(source, R.id.abl_pay, "field 'ablPay'", AppBarLayout.class);
    target.useInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'useInfo'", LinearLayout.class);
    target.useAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pay_avatar, "field 'useAvatar'", SimpleDraweeView.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'useName'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_tip, "field 'tip'", TextView.class);
    target.monthReduce = Utils.findRequiredViewAsType(source, R.id.tv_month_reduce, "field 'monthReduce'", TextView.class);
    target.seasonReduce = Utils.findRequiredViewAsType(source, R.id.tv_season_reduce, "field 'seasonReduce'", TextView.class);
    target.yearReduce = Utils.findRequiredViewAsType(source, R.id.tv_year_reduce, "field 'yearReduce'", TextView.class);
    target.realMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_month, "field 'realMonthPrice'", TextView.class);
    target.realSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_season, "field 'realSeasonPrice'", TextView.class);
    target.realYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_year, "field 'realYearPrice'", TextView.class);
    target.monthPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'monthPrice'", TextView.class);
    target.seasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_season_price, "field 'seasonPrice'", TextView.class);
    target.yearPrice = Utils.findRequiredViewAsType(source, R.id.tv_year_price, "field 'yearPrice'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast to its field type, and
    // kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'll_month' and method 'onViewClicked'");
    target.ll_month = Utils.castView(view, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    monthClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season, "field 'll_season' and method 'onViewClicked'");
    target.ll_season = Utils.castView(view, R.id.ll_season, "field 'll_season'", LinearLayout.class);
    seasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'll_year' and method 'onViewClicked'");
    target.ll_year = Utils.castView(view, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    yearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recommend'", RecyclerView.class);
    target.rgVipList = Utils.findRequiredViewAsType(source, R.id.rg_vip_list, "field 'rgVipList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are click targets only, with no field, so only the view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    userClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    privateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity holds no views once unbinding is done.
    target.ablPay = null;
    target.useInfo = null;
    target.useAvatar = null;
    target.useName = null;
    target.tip = null;
    target.monthReduce = null;
    target.seasonReduce = null;
    target.yearReduce = null;
    target.realMonthPrice = null;
    target.realSeasonPrice = null;
    target.realYearPrice = null;
    target.monthPrice = null;
    target.seasonPrice = null;
    target.yearPrice = null;
    target.ll_month = null;
    target.ll_season = null;
    target.ll_year = null;
    target.recommend = null;
    target.rgVipList = null;
    target.btPay = null;

    // Removing each listener drops the views' reference to the activity, which each anonymous
    // listener holds through target.
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    seasonClickView.setOnClickListener(null);
    seasonClickView = null;
    yearClickView.setOnClickListener(null);
    yearClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    userClickView.setOnClickListener(null);
    userClickView = null;
    privateClickView.setOnClickListener(null);
    privateClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
