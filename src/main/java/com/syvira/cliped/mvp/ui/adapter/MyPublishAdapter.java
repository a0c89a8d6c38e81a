/*
 * Binds each HomeVideoBean in the list to the item layout given to the constructor, and shows only
 * its video cover.
 */
package com.syvira.cliped.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

public class MyPublishAdapter extends BaseQuickAdapter<HomeVideoBean,BaseViewHolder> {

    public MyPublishAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        // The image view is looked up by id on every bind. The scale type is also set on every
        // bind, so the cover always fills the view center-cropped, whatever the layout declares.
        SimpleDraweeView draweeView =  helper.itemView.findViewById(R.id.iv_my_publish);
        draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        draweeView.setImageURI(item.getVideoCover());
    }
}
