/*
 * Holds a banner section: a title, a more link and an XBanner carousel whose pages show video
 * covers. The constructor wires the page loader and the click handlers once. The adapter then sets
 * the title, position, listener and page data on each bind. The handlers read the listener field
 * at click time, so a listener set after construction still takes effect.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

/**
 * HomeBannerHolder 轮播图样式
 * 加载banner这个类
 *
 */

public class HomeBannerHolder extends HomeViewHolder implements View.OnClickListener {
    public RelativeLayout rlMore;
    public TextView tvName;
    public XBanner mBanner;
    private int position;
    private HomeAdapter.ClickListener onClickListener;
    private Context mContext;

    HomeBannerHolder(Context context, View view) {
        super(view);
        mContext = context;
        rlMore = view.findViewById(R.id.item_home_banner_rl_more);
        tvName = view.findViewById(R.id.item_home_banner_tv_name);
        mBanner = view.findViewById(R.id.item_home_banner);
        initView();
    }

    private void initView() {
        rlMore.setOnClickListener(this);
        // Runs for each page the banner shows; model is one of the videos passed to setBannerData,
        // so the cast holds.
        mBanner.loadImage((banner, model, view, position) -> {
            SimpleDraweeView ivCover = view.findViewById(R.id.home_item_home_banner_iv);
            ivCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ivCover.setImageURI(((HomeVideoBean)model).getVideoCover());
        });
        //设置XBanner的点击事件
        mBanner.setOnItemClickListener((banner, model, view, position) -> {
                // Null until the adapter passes a listener, so page taps before that are dropped.
                if (onClickListener != null) {
                    onClickListener.onClickVideo((HomeVideoBean) model);
                }
        });

        //设置剪切边距模式为true
        mBanner.setIsClipChildrenMode(true);
        //设置页面切换动画
        mBanner.setPageTransformer(Transformer.Scale);
    }

    @Override
    public void onClick(View view) {
        // Reports the position the adapter set on the last bind, passed as the listener's type
        // argument.
        if (onClickListener != null) {
            onClickListener.onClick(position, view);
        }
    }

    public void setOnClickListener(HomeAdapter.ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
