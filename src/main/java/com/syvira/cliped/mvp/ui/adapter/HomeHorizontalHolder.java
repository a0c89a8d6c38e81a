/*
 * Holds a horizontally scrolling section: a title, a more link and a RecyclerView with a
 * horizontal LinearLayoutManager and the inner HomeHorizonTalAdapter. The adapter and spacing
 * decoration are created once in the constructor, so each rebind replaces only the data.
 * HomeAdapter sets the listener, position and up to eight videos on each bind. Cell taps go to
 * onClickVideo with the tapped video, and taps on the more link go to onClick with the stored
 * position.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.ArmsUtils;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.widge.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeHorizontalHolder 横滑的状态
 *
 */

public class HomeHorizontalHolder extends HomeViewHolder implements View.OnClickListener {
    public RelativeLayout rlMore;
    public TextView tvName;
    public RecyclerView rvContent;
    public Context mContext;
    public HomeHorizonTalAdapter adapter;
    private int position;
    private HomeAdapter.ClickListener onClickListener;

    HomeHorizontalHolder(Context context, View view) {
        super(view);
        mContext = context;
        rlMore = view.findViewById(R.id.item_home_horizontal_rl_more);
        tvName = view.findViewById(R.id.item_home_horizontal_tv_name);
        rvContent = view.findViewById(R.id.item_home_horizontal_rv_content);
        initView();
    }

    private void initView() {
        rlMore.setOnClickListener(this);
        // The final false keeps the normal left-to-right item order.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvContent.setLayoutManager(linearlayoutManager);
        ArmsUtils.configRecyclerView(rvContent, linearlayoutManager);
        //增加分割线
        rvContent.addItemDecoration(new SpacesItemDecoration(mContext,
                1, 0,
                13,
                13, 0));
        adapter = new HomeHorizonTalAdapter(R.layout.item_home_item_horizontal, new ArrayList<>());
        // Binds the inner adapter to this RecyclerView once; later binds call setNewData on it.
        adapter.bindToRecyclerView(rvContent);
        // Reads the listener at tap time, so one set after construction is used. The item comes
        // from the adapter's current data, so it matches the cell shown.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onClickListener != null) {
                onClickListener.onClickVideo((HomeVideoBean) adapter1.getData().get(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // position is the row index HomeAdapter set on the last bind, passed as the listener's
        // type argument.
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

    /**
     * Inner, non-static class; convert sets each cell's cover, the cover's tag and the template
     * name.
     */
    public class HomeHorizonTalAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

        public HomeHorizonTalAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeVideoBean item) {
            SimpleDraweeView ivCover =  helper.itemView.findViewById(R.id.item_home_horiz_iv_cover);
            ivCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ivCover.setImageURI(item.getVideoCover());
            ivCover.setTag(item.getVideoCover());
            ImageView ivHot =  helper.itemView.findViewById(R.id.item_home_horiz_iv_hot);
            TextView tvName =  helper.itemView.findViewById(R.id.item_home_horiz_tv_name);
            tvName.setText(item.getTemplateName());
        }
    }
}
