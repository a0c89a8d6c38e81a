/*
 * Connects MineActivity to its layout. The constructor looks up ten views by id into the
 * activity's fields and attaches a debouncing click listener to fourteen views, and each listener
 * passes the clicked view to the activity's one onViewClicked. The views that carry listeners are
 * also kept in this object's own fields, so unbind can detach them without going through the
 * activity. unbind must run once: afterwards the activity's view fields and these references are
 * all null, and a second call throws.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MineActivity target;

  /**
   * Each field below holds one view that got a click listener, keyed by its id, so unbind can
   * remove that listener later.
   */
  private View btnBuyVipView;

  private View btnMessageView;

  private View ivAvatarView;

  private View ivBannerJoinQqView;

  private View mineTvLogOutView;

  private View mineRlUserInfoView;

  private View mineRlVipView;

  private View tvNameView;

  private View mineIvBackView;

  private View mineRlAboutView;

  private View mineRlCleanCahceView;

  private View mineRlFeedbackView;

  private View mineRlKefuView;

  private View mineRlShareView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Searches the whole window's decor view, so any id in the activity's content is found. The
    // content view must already be set, because otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.mine_iv_back, "field 'ivBack'", ImageView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.mine_iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.mine_tv_log_out, "field 'tvLogOut'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.joinQQGroup = Utils.findRequiredViewAsType(source, R.id.iv_banner_join_qq, "field 'joinQQGroup'", SimpleDraweeView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    // From here on each clickable view is looked up by id again, even where the same view was just
    // stored in an activity field, such as btn_message or iv_avatar. ButterKnife's debouncing
    // listener shares one flag across all such listeners, so a second click on any of them before
    // the main thread's next turn is dropped.
    view = Utils.findRequiredView(source, R.id.btn_buy_vip, "method 'onViewClicked'");
    btnBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view as the btnMessage field above; it is both stored in the activity and
    // clickable.
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClicked'");
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_avatar is both the ivAvatar field and a click target, so tapping the picture reaches
    // onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view as the joinQQGroup field; its click also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_banner_join_qq, "method 'onViewClicked'");
    ivBannerJoinQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_log_out, "method 'onViewClicked'");
    mineTvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_user_info, "method 'onViewClicked'");
    mineRlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_vip, "method 'onViewClicked'");
    mineRlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name doubles as the tvName field, so the name text is both updated by the activity and
    // clickable.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_iv_back is also the ivBack field, so the back image's click is handled in onViewClicked
    // like the rest.
    view = Utils.findRequiredView(source, R.id.mine_iv_back, "method 'onViewClicked'");
    mineIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_about, "method 'onViewClicked'");
    mineRlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id must match the layout's resource name exactly as spelled; changing only one side
    // makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.mine_rl_clean_cahce, "method 'onViewClicked'");
    mineRlCleanCahceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_feedback, "method 'onViewClicked'");
    mineRlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_kefu, "method 'onViewClicked'");
    mineRlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rl_share, "method 'onViewClicked'");
    mineRlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later call is caught by the check above.
    this.target = null;

    // Drops the activity's references to its views; code that reads these fields after unbind gets
    // null.
    target.ivBack = null;
    target.ivTopBg = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvVip = null;
    target.tvLogOut = null;
    target.toolbar = null;
    target.joinQQGroup = null;
    target.btnMessage = null;
    target.topBar = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; then this object's own reference is dropped.
    btnBuyVipView.setOnClickListener(null);
    btnBuyVipView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivBannerJoinQqView.setOnClickListener(null);
    ivBannerJoinQqView = null;
    mineTvLogOutView.setOnClickListener(null);
    mineTvLogOutView = null;
    mineRlUserInfoView.setOnClickListener(null);
    mineRlUserInfoView = null;
    mineRlVipView.setOnClickListener(null);
    mineRlVipView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    mineIvBackView.setOnClickListener(null);
    mineIvBackView = null;
    mineRlAboutView.setOnClickListener(null);
    mineRlAboutView = null;
    mineRlCleanCahceView.setOnClickListener(null);
    mineRlCleanCahceView = null;
    mineRlFeedbackView.setOnClickListener(null);
    mineRlFeedbackView = null;
    mineRlKefuView.setOnClickListener(null);
    mineRlKefuView = null;
    mineRlShareView.setOnClickListener(null);
    mineRlShareView = null;
  }
}
