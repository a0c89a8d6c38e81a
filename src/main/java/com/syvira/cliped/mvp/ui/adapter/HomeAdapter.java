/*
 * Renders the home page as a vertical list of sections, one per HomeShowBean, each drawn by one of
 * three holder classes. getItemViewType maps a section's tag id to a style, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then gives the holder the section title, its
 * position, the shared click listener and a capped or randomly sampled copy of its videos.
 * FOUR_TYPE and NORMAL_FOUR_TYPE both use the four-grid holder, but FOUR_TYPE may put a
 * settings-driven entry cell first.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.R;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.model.entity.HomeShowBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 首页主页的adapter
 *
 */

public class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {
    /**
     * Style codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; they are mutable statics and must stay distinct for that dispatch to work.
     */
    public static int BANNER_TYPE = 0;//banner 的样式
    public static int FOUR_TYPE = 1;//4个的样式,可带快手抖音入口
    public static int HORIZONTAL_TYPE = 2;//横滑的样式
    public static int NORMAL_FOUR_TYPE = 3;//4个默认最普通的样式
    private List<HomeShowBean> mList;
    private ClickListener onClickListener;

    /**
     * Replaces the sections and redraws every row; the constructor stores its list without
     * notifying.
     */
    public void setList(List<HomeShowBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public HomeAdapter(List<HomeShowBean> list) {
        this.mList = list;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than banner or horizontal, including FOUR_TYPE and NORMAL_FOUR_TYPE,
        // falls through to the four-grid layout.
        if (viewType == BANNER_TYPE) {
            //加载banner的xml
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
            return new HomeBannerHolder(parent.getContext(), view);
        } else if (viewType == HORIZONTAL_TYPE) {
            //横滑的
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_horizontal, parent, false);
            return new HomeHorizontalHolder(parent.getContext(), view);
        } else {
            //4个的
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_four, parent, false);
            return new HomeFourHolder(parent.getContext(), view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        // The type is worked out again from the same position, so each cast below matches the
        // holder that onCreateViewHolder built for it.
        int type = getItemViewType(position);
        if (type == BANNER_TYPE) {
            final HomeBannerHolder bannerHolder = (HomeBannerHolder) holder;
            if (onClickListener != null) {
                bannerHolder.setOnClickListener(onClickListener);
            }
            bannerHolder.setPosition(position);
            bannerHolder.tvName.setText(mList.get(position).getTagName());
            // Autoplay is based on the full video count, before the cap of three, so a section
            // with two or more videos scrolls by itself.
            bannerHolder.mBanner.setAutoPlayAble(mList.get(position).getVideoBean().size() > 1);
            // Copying keeps the subList view below from pointing into the bean's own list.
            List<HomeVideoBean> list = new ArrayList<>(mList.get(position).getVideoBean());
            //最多展示3个子数据
            if (list.size() > 3) {
                list = list.subList(0, 3);
            }
            bannerHolder.mBanner.setBannerData(R.layout.item_home_banner_item, list);
        } else if (type == HORIZONTAL_TYPE) {
            final HomeHorizontalHolder horizontalHolder = (HomeHorizontalHolder) holder;
            if (onClickListener != null) {
                horizontalHolder.setOnClickListener(onClickListener);
            }
            horizontalHolder.setPosition(position);
            horizontalHolder.tvName.setText(mList.get(position).getTagName());
            //最多展示8个子数据
            List<HomeVideoBean> list = new ArrayList<>(mList.get(position).getVideoBean());
            if (list.size() > 8) {
                list = list.subList(0, 8);
            }
            horizontalHolder.adapter.setNewData(list);
        } else {
            HomeFourHolder fourHolder = (HomeFourHolder) holder;
            if (onClickListener != null) {
                fourHolder.setOnClickListener(onClickListener);
            }
            fourHolder.setPosition(position);
            fourHolder.tvName.setText(mList.get(position).getTagName());
            // The copy matters for FOUR_TYPE: with three or fewer videos randomHomeFourNormalType
            // returns this same list, and the entry cell is then inserted into the copy, not into
            // the bean's data.
            ArrayList<HomeVideoBean> list = new ArrayList<>(mList.get(position).getVideoBean());
            List<HomeVideoBean> listRandom;
            if (type == FOUR_TYPE) {
                //获取设置数据
                SettingsBean settingsBean = MemoryCacheDouCe.getObject("settings",SettingsBean.class);
                // The entry cell is added only when the cached settings exist and all three fields
                // are non-empty; otherwise the row samples four videos like NORMAL_FOUR_TYPE.
                // Example: with 10 videos and full settings the grid gets the entry cell plus 3
                // random videos, 4 cells in all.
                if (settingsBean != null && !TextUtils.isEmpty(settingsBean.getKuaishouUrl())
                        && !TextUtils.isEmpty(settingsBean.getDouyinUrl()) && !TextUtils.isEmpty(settingsBean.getOfficialImg())) {
                    //随机出三个位置
                    listRandom = randomHomeFourNormalType(list, 3);
                    //快手和抖音入口的特殊样式
                    HomeVideoBean homeVideoBean = new HomeVideoBean();
                    homeVideoBean.setSettingAd(true);
                    // The entry cell carries only the settings image and the ad flag;
                    // HomeFourHolder checks that flag to open a dialog instead of reporting a
                    // video tap.
                    homeVideoBean.setVideoCover(settingsBean.getOfficialImg());
                    //设置第一个为特殊的样式
                    listRandom.add(0, homeVideoBean);
                } else {
                    //随机出四个位置
                    listRandom = randomHomeFourNormalType(list, 4);
                }
            } else {
                //随机出四个位置
                listRandom = randomHomeFourNormalType(list, 4);
            }
            fourHolder.adapter.setNewData(listRandom);
        }
    }


    @Override
    public int getItemViewType(int position) {
        //按标签id选择样式
        if (mList.get(position).getTagId() == 34) {
            return BANNER_TYPE;
        } else if (mList.get(position).getTagId() == 35) {
            return HORIZONTAL_TYPE;
        } else if (mList.get(position).getTagId() == 38) {
            return FOUR_TYPE;
        }

        return NORMAL_FOUR_TYPE;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Returns count distinct items picked at random when the list is longer than count, ordered as
     * the HashSet iterates their indices. Otherwise it returns the same list, or null when given
     * null. Example: 6 videos and count 4 yield 4 of the 6.
     */
    private List<HomeVideoBean> randomHomeFourNormalType(List<HomeVideoBean> list, int count) {
        //数量多于count时随机取出count个
        if (list != null && list.size() > count) {
            List<HomeVideoBean> listRandom = new ArrayList<>();
            HashSet<Integer> set = new HashSet<>();
            //随机数的取值范围
            randomSet(0, list.size(), count, set);
            for (Integer index : set) {
                listRandom.add(list.get(index));
            }
            return listRandom;
        }
        return list;
    }

    /**
     * Adds random integers from [min, max) to the set, calling itself again until it holds n
     * distinct values; a repeated value leaves the set unchanged and causes another call. The
     * caller passes the list size as max, which is larger than n, so enough distinct values exist.
     */
    private void randomSet(int min, int max, int n, HashSet<Integer> set) {
        if (n > (max - min + 1) || max < min) {
            return;
        }
        // Math.random() lies in [0, 1), so rand runs from min to max - 1, which are valid list
        // indices when max is the list size.
        int rand = (int) (Math.random() * (max - min)) + min;
        set.add(rand);
        if (set.size() < n) {
            randomSet(min, max, n, set);
        }
    }

    /**
     * Implemented by the host: onClickVideo receives a tapped video, and onClick receives the
     * section's bound position plus the clicked view, such as the more link.
     */
    public interface ClickListener {
        void onClickVideo(HomeVideoBean item);

        void onClick(int type, View view);
    }

}
