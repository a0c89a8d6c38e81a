/*
 * Feeds a waterfall grid of HomeVideoBean items, each showing a cover scaled to the column width,
 * a template name, a user name and an avatar. The column width is not known in advance. The first
 * inflated item view measures itself just before drawing, stores the width in itemWidth and
 * triggers a full rebind; until then covers are neither sized nor loaded. Data arrives through
 * addVideoAll, clicks are reported by position through OnItemClickListener, and an optional
 * IsShowImage switch decides whether images load or stay transparent.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class TempleteSubAdapter extends RecyclerView.Adapter<TempleteSubAdapter.ViewHolder> implements View.OnClickListener{

    private List<HomeVideoBean> videoList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onClick(View v) {
        // The position comes from the tag written in onBindViewHolder; this adapter is the click
        // listener of every item view it creates.
        int position = (int) v.getTag(R.id.all);
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    private WaterFallListener listener;

    public TempleteSubAdapter(WaterFallListener listener) {
        this.listener = listener;
    }

    /**
     * With isMore, the given list is the whole accumulated list rather than only the new page. For
     * example, holding 20 items and receiving 40 reports 20 insertions at position 20, and because
     * exactly 20 were added it calls listener.scrollTo(20). A null or empty list is ignored in
     * that branch. Without isMore, the contents are replaced, the old count is reported removed
     * and the new count inserted; the list must not be null there.
     */
    public void addVideoAll(List<HomeVideoBean> list, boolean isMore) {
        int startPositon = videoList.size();
        if (isMore) {
            if (list != null && list.size() > 0) {
                videoList.clear();
                videoList.addAll(list);
                notifyItemRangeInserted(startPositon, list.size() - startPositon);
                if (list.size() - startPositon == 20) {
                    listener.scrollTo(startPositon);
                }
            }
        } else {
            videoList.clear();
            videoList.addAll(list);
            notifyItemRangeRemoved(0,startPositon);
            notifyItemRangeInserted(0, videoList.size());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView;
        // Only the first view inflated after the inflater is created gets the pre-draw listener.
        // The listener removes itself after one call and rebinds all rows once itemWidth has a
        // value.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            itemView = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);
            itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    boolean isRefresh = false;
                    if (TempleteSubAdapter.this.itemWidth == 0.0f) {
                        // The measured width is truncated to whole pixels before being stored in
                        // the float field.
                        TempleteSubAdapter.this.itemWidth = (int) itemView.getMeasuredWidth();
                        isRefresh = true;
                    }
                    if (isRefresh) {
                        TempleteSubAdapter.this.notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            itemView = mLayoutInflater.inflate(R.layout.item_templete_water_fall, parent, false);
        }
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }


    /**
     * Stays 0 until the first item view is measured, and getImageResize does nothing while it is
     * 0.
     */
    float itemWidth;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.all, position);
        HomeVideoBean videoBean = videoList.get(position);
        getImageResize(videoBean, holder.ivTempCover, itemWidth);
        holder.tvUserName.setText(videoBean.getUserName());
        holder.tvTemName.setText(videoBean.getTemplateName());

        //判断加载图片
            if (isShowImage != null) {
                if (isShowImage.isShow()) {
                    holder.ivUserAvatar.setImageURI(videoBean.getUserProfile());
                } else {
                    holder.ivUserAvatar.setActualImageResource(R.color.transparent);
                }
            } else {
                holder.ivUserAvatar.setImageURI(videoBean.getUserProfile());
            }
        // The avatar and user name are hidden when the cached "pretend_int" value is missing or
        // equals 1.
        Object o=MemoryCacheDouCe.getObject("pretend_int",Integer.class);
        if(o==null||(int)o==1){
            holder.ivUserAvatar.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTemName, tvUserName;
        SimpleDraweeView ivTempCover, ivUserAvatar;
        RelativeLayout ralyTemplete;
        LinearLayout lilyAvatar;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = itemView.findViewById(R.id.templete_item_iv_templete_cover);
            ivUserAvatar = itemView.findViewById(R.id.templete_item_iv_user_avatar);
            tvTemName = itemView.findViewById(R.id.templete_item_tv_templete_name);
            tvUserName = itemView.findViewById(R.id.templete_item_tv_user_name);
            lilyAvatar = itemView.findViewById(R.id.templete_item_lily_avatar);
            ralyTemplete = itemView.findViewById(R.id.templete_item_raly);
            // On API level 23 only, both drawee views draw with a software layer.
            if (Build.VERSION.SDK_INT == 23) {
                ivTempCover.setLayerType(SimpleDraweeView.LAYER_TYPE_SOFTWARE, null);
                ivUserAvatar.setLayerType(SimpleDraweeView.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    /**
     * Returns null instead of throwing for any position outside 0 to getItemCount() - 1.
     */
    public HomeVideoBean getItem(int position) {
        if (position < 0 || position > getItemCount() - 1) {
            return null;
        }
        return videoList.get(position);
    }

    public interface WaterFallListener {
        void scrollTo(int position);
    }

    /**
     * Sets the cover height to the column width times the cover's height-to-width ratio. For
     * example, a 360px column and a 720 by 1280 cover give a ratio of 0.5 and a height of 640.
     * Nothing is sized or loaded while itemWidth is 0 or -1.
     */
    public void getImageResize(HomeVideoBean videoBean,SimpleDraweeView simpleDraweeView, float itemWidth) {
        if (itemWidth == 0f || itemWidth == -1f)
            return;
        int cWidth = videoBean.getCoverWidth();
        int cHeight = videoBean.getCoverHeight();
        float radio = itemWidth / cWidth;
        int resizeHeight = Math.round(cHeight * radio);
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.height = resizeHeight;
        //判断加载图片
        if (isShowImage != null) {
            if (isShowImage.isShow()) {
                simpleDraweeView.setImageURI(videoBean.getVideoCover());
            } else {
                simpleDraweeView.setActualImageResource(R.color.transparent);
            }
        } else {
            simpleDraweeView.setImageURI(videoBean.getVideoCover());
        }
    }


    public interface IsShowImage {
        boolean isShow();
    }

    private IsShowImage isShowImage;

    public void setIsShowImage(IsShowImage isShowImage) {
        this.isShowImage = isShowImage;
    }
}
