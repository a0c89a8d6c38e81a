/*
 * Feeds a list of HomeVideoBean covers, each sized to the item width with a fixed VIP badge on
 * top. Data is loaded through addVideoAll, and taps are reported by position. The item width comes
 * from measuring the first inflated view just before it draws; that call stores itemWidth and
 * rebinds every row, and until then covers are neither sized nor loaded. An optional IsShowImage
 * switch leaves covers transparent while it returns false.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import java.util.ArrayList;
import java.util.List;

public class VipRecommendListAdapter extends RecyclerView.Adapter<VipRecommendListAdapter.ViewHolder> implements View.OnClickListener{

    private List<HomeVideoBean> videoList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onClick(View v) {
        // Reads the position stored under R.id.all at bind time; this adapter listens to clicks on
        // every item view it creates.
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

    public VipRecommendListAdapter(WaterFallListener listener) {
        this.listener = listener;
    }

    /**
     * The given list replaces the contents in both branches. With isMore, only the growth is
     * reported: going from 20 to 40 items inserts 20 at position 20, and since exactly 20 arrived
     * it calls listener.scrollTo(20). A null or empty list changes nothing in that branch. Without
     * isMore, the old count is reported removed and the new count inserted; the list must not be
     * null.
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
        // The pre-draw listener is attached only to the first view made after the inflater is
        // created, and it removes itself on its first call.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
            itemView = mLayoutInflater.inflate(R.layout.item_vip_recommend_list, parent, false);
            itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                    boolean isRefresh = false;
                    if (VipRecommendListAdapter.this.itemWidth == 0.0f) {
                        VipRecommendListAdapter.this.itemWidth = (int) itemView.getMeasuredWidth();
                        isRefresh = true;
                    }
                    if (isRefresh) {
                        VipRecommendListAdapter.this.notifyDataSetChanged();
                    }
                    return false;
                }
            });
        } else {
            itemView = mLayoutInflater.inflate(R.layout.item_vip_recommend_list, parent, false);
        }
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }


    /**
     * Holds 0 until the first view is measured. The width is cast to int before it is stored, so
     * it is always whole pixels.
     */
    float itemWidth;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(R.id.all, position);
        HomeVideoBean videoBean = videoList.get(position);
        getImageResize(videoBean, holder.ivTempCover, itemWidth);
        // The badge comes from a fixed mipmap and is set on every bind, so every item shows it.
        holder.vipTag.setImageResource(R.mipmap.pay_vip_tag);
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivTempCover;
        ImageView vipTag;

        ViewHolder(View itemView) {
            super(itemView);
            ivTempCover = itemView.findViewById(R.id.iv_pay_cover);
            vipTag = itemView.findViewById(R.id.iv_vip);
            // On API level 23 only, the cover draws with a software layer.
            if (Build.VERSION.SDK_INT == 23) {
                ivTempCover.setLayerType(SimpleDraweeView.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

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
     * Scales the cover height by itemWidth divided by the cover width. For example, a 300px item
     * and a 600 by 900 cover give a ratio of 0.5 and a height of 450. Returns without sizing or
     * loading anything while itemWidth is 0 or -1.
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
