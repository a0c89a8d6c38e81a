/*
 * Binds each collected video to a grid cell showing its cover and one of two corner icons, picked
 * by a batch-delete flag that the adapter holds. In normal mode the cancel icon shows. In batch
 * mode the select icon shows instead, and its image follows the item's select flag. Taps on the
 * cancel icon and on the cover go to the host through the library's child-click listener.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

public class AllCollectAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change made through setBatchDelete appears only after the rows are
     * bound again, for example by setNewData or a notify call.
     */
    private boolean isBatchDelete;

    public AllCollectAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        SimpleDraweeView ivCover = helper.itemView.findViewById(R.id.item_all_collect_iv_cover);
        ivCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        ivCover.setImageURI(item.getVideoCover());
        ivCover.setTag(item.getVideoCover());
        ImageView ivSelect =  helper.itemView.findViewById(R.id.item_all_collect_iv_select);
        ImageView ivCancel =  helper.itemView.findViewById(R.id.item_all_collect_iv_cancel);


        if (isBatchDelete) {
            ivCancel.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            // The select flag picks the filled image; any other state shows the empty one.
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(item.isSelectCancel() ?  R.mipmap.all_collect_all_select : R.mipmap.all_collect_not_select));
        } else {
            ivCancel.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.all_collect_not_select));
        }
        helper.addOnClickListener(R.id.item_all_collect_iv_cancel)
                .addOnClickListener(R.id.item_all_collect_iv_cover);
    }

    public void setBatchDelete(boolean batchDelete) {
        isBatchDelete = batchDelete;
    }

    @Override
    public void setNewData(@Nullable List<HomeVideoBean> data) {
        // In batch mode every incoming item has its select flag cleared first, so a new list
        // starts with nothing marked; the loop needs a non-null list in that mode.
        if (isBatchDelete) {
            for (HomeVideoBean bean : data) {
                bean.setSelectCancel(false);
            }
        }
        super.setNewData(data);
    }
}
