/*
 * Holds a grid section: a title, a more link, a replace control and a two-column RecyclerView
 * driven by the inner HomeFourAdapter. HomeAdapter sets the listener, position and sampled videos
 * on each bind. A tap on a normal cell goes to the listener's onClickVideo. A tap on the entry
 * cell, marked by its ad flag, opens a GoDialog whose two buttons each open an app by package
 * name, copy a link from the cached settings to the clipboard and show a toast. Taps on the more
 * link and replace control go to onClick with the stored position.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.syvira.cliped.R;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.widge.GoDialog;
import com.syvira.cliped.widge.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeFourHolder 4个的样式
 *
 */

public class HomeFourHolder extends HomeViewHolder implements View.OnClickListener {
    public RelativeLayout rlMore;
    public TextView tvName;
    public RecyclerView rvContent;
    public HomeFourAdapter adapter;
    public LinearLayout llReplace;
    Context mContext;
    private int position;
    private HomeAdapter.ClickListener onClickListener;
    /**
     * Built on the first tap on an entry cell and reused afterwards, so its button handlers keep
     * the settings object read at that first tap.
     */
    private GoDialog goDialog;
    HomeFourHolder(Context context, View view) {
        super(view);
        mContext = context;
        rlMore = view.findViewById(R.id.item_home_four_rl_more);
        tvName = view.findViewById(R.id.item_home_four_tv_name);
        rvContent = view.findViewById(R.id.item_home_four_rv_content);
        llReplace = view.findViewById(R.id.item_home_four_ll_replace);
        initView();
    }

    private void initView() {
        rlMore.setOnClickListener(this);
        llReplace.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvContent.setLayoutManager(gridLayoutManager);
        ArmsUtils.configRecyclerView(rvContent, gridLayoutManager);
        //增加分割线
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2,
                CommonUtils.Dp2Px(mContext, 10.0F), true));
        adapter = new HomeFourAdapter(R.layout.item_home_item_four, new ArrayList<>());
        // Binds the inner adapter to this RecyclerView once; HomeAdapter later replaces only its
        // data through setNewData.
        adapter.bindToRecyclerView(rvContent);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item is read from the adapter's current data, where index 0 may be the entry
            // cell that HomeAdapter inserted.
            HomeVideoBean bean = (HomeVideoBean) adapter1.getData().get(position);
            if (bean.isSettingAd()) {
                //获取设置数据
                SettingsBean settingsBean = MemoryCacheDouCe.getObject("settings",SettingsBean.class);
                    if( goDialog == null)
                    {
                        goDialog = new GoDialog(mContext);
                        goDialog.setOnShareClickListener(new GoDialog.OnShareClickListener() {
                            @Override
                            public void ClickGoKuaiShou() {
                                // Opens the app with this package name, then copies the matching
                                // URL from the settings and shows a confirmation toast.
                                DeviceUtils.openApp(mContext, "com.smile.gifmaker");
                                DeviceUtils.copyTextToBoard(mContext,settingsBean.getKuaishouUrl());
                                ArmsUtils.makeText(mContext,"复制快手官方链接成功");
                            }

                            @Override
                            public void ClickGoDouYin() {
                                DeviceUtils.openApp(mContext, "com.ss.android.ugc.aweme");
                                DeviceUtils.copyTextToBoard(mContext,settingsBean.getDouyinUrl());
                                ArmsUtils.makeText(mContext,"复制抖音官方链接成功");

                            }
                        });
                    }
                    // Any exception thrown by show() is printed instead of escaping the click
                    // handler.
                    try {
                        goDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } else {
                if (onClickListener != null) {
                    onClickListener.onClickVideo(bean);
                }
            }
        });
    }

    public void setOnClickListener(HomeAdapter.ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is the value HomeAdapter set on the last bind, passed as the listener's type
        // argument.
        if (onClickListener != null) {
            onClickListener.onClick(position, view);
        }
    }

    /**
     * Inner, non-static class, so convert can use the holder's mContext to load icon drawables.
     */
    public class HomeFourAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HomeFourAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView ivCover = helper.itemView.findViewById(R.id.item_home_four_iv_cover);
            ivCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ivCover.setImageURI(item.getVideoCover());
            ivCover.setTag(item.getVideoCover());
            View top_view = helper.itemView.findViewById(R.id.item_home_four_top_shadow);
            View bottom_view = helper.itemView.findViewById(R.id.item_home_four_bottom_shadow);
            ImageView ivCollect = helper.itemView.findViewById(R.id.item_home_four_iv_collect);
            // Entry cells hide the collect icon and both shadow overlays and show only the
            // settings image; cells are recycled, so each branch sets all three visibilities.
            if (!item.isSettingAd()) {
                ivCollect.setVisibility(View.VISIBLE);
                top_view.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.VISIBLE);
            } else {
                ivCollect.setVisibility(View.GONE);
                top_view.setVisibility(View.GONE);
                bottom_view.setVisibility(View.GONE);
            }
            // A collect value of 1 picks the collected icon and any other value the not-collected
            // one; entry cells get an icon too, though it is hidden.
            ivCollect.setImageDrawable(mContext.getResources().getDrawable(item.getCollect() == 1 ?  R.mipmap.main_four_collect : R.mipmap.main_four_not_collect));
            TextView tvName = helper.itemView.findViewById(R.id.item_home_four_tv_name);
            tvName.setText(item.getTemplateName());
        }
    }
}
