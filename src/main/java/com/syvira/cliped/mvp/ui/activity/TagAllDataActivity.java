/*
 * Shows every tag as a tab over a ViewPager, with one TempleteSubFragment per tag, inside a screen
 * that can switch to a loading, empty or error status. initData reads the starting tab from the
 * intent and asks the presenter for the tags. The presenter calls back into setTagList, which
 * refills one shared list. The first call builds the pager adapter and binds the tab strip to it;
 * later calls only notify it. An event-bus message tagged "main_tab_update" feeds the same path.
 * On page changes the position-to-fragment map is used to resume the chosen page and pause the
 * others.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.di.component.DaggerTagAllDataComponent;
import com.syvira.cliped.mvp.contract.TagAllDataContract;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.presenter.TagAllDataPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.fragment.TempleteSubFragment;
import com.syvira.cliped.widge.MultipleStatusView;
import com.syvira.cliped.widge.QMUITabSegmentEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class TagAllDataActivity extends BaseActivity<TagAllDataPresenter> implements TagAllDataContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.all_tag_tabsegment)
    QMUITabSegmentEx mTabSegment;
    @BindView(R.id.all_tag_viewpager)
    ViewPager mPager;

    @BindView(R.id.all_tag_multi)
    MultipleStatusView multiView;

    /**
     * Created on the first setTagList call and then kept as the same instance, cleared and
     * refilled, because the adapter reads it directly for count, ids, titles and pages.
     */
    private List<TagBean> mTagList;
    private PagerAdapter mAdapter;
    /**
     * Starting tab index from the intent extra "position" (0 if absent). It is read only when the
     * adapter is first created, so later list refreshes do not move the selection.
     */
    private int position;

    /**
     * Maps page position to the fragment last instantiated for it by the adapter. Entries are added or
     * overwritten, never removed. Page changes use it to resume one fragment and pause the rest.
     */
    ArrayMap<Integer, BaseFragment> fragements = new ArrayMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTagAllDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_all_data;
    }

    @Override
    protected void initView() {
        topBar.setBottomDividerAlpha(0);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("更多");

        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_course_indicator));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setIndicatorFixedWidth(QMUIDisplayHelper.dp2px(this, 20));
        mTabSegment.setSelectedTextSize(QMUIDisplayHelper.sp2px(this, 15));
        mTabSegment.setTabTextSize(QMUIDisplayHelper.sp2px(this, 15));
        mTabSegment.setDefaultNormalColor(ArmsUtils.getColor(this, R.color.text_color_1a1a1a));
        mTabSegment.setDefaultSelectedColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 32));
        mTabSegment.setPadding(QMUIDisplayHelper.dp2px(this, 16), 0, 0, 0);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The map may not hold the selected position yet, for example before that page has
                // been instantiated. In that case nothing is resumed and the loop below pauses
                // every recorded fragment.
                BaseFragment fragment = fragements.get(position);
                if (fragment != null) {
                    fragment.onFragmentResume();
                }
                // pause every fragment except the selected one
                for (Map.Entry<Integer, BaseFragment> entry : fragements.entrySet()) {
                    BaseFragment value = entry.getValue();
                    if (value == fragment) {
                        continue;
                    }
                    value.onFragmentPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Retry repeats the same load as initData, so a failed request can be sent again from the
        // error view.
        multiView.setOnRetryClickListener(v -> {
            mPresenter.getAllTags();
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            position = getIntent().getIntExtra("position", 0);
        }
        mPresenter.getAllTags();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result carrying data is handled; any other result returns without
        // doing anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // A non-null "edit_result" string is passed on as the path extra to VideoPlayerActivity.
        // When it is missing, nothing is launched.
        String outPath = data.getStringExtra("edit_result");
        if (outPath != null) {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("视频路径", outPath);
            startActivity(intent);
        }
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both loading callbacks are empty, so they change nothing on screen; visible status goes
     * through setMultiViewStatus.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setTagList(List<TagBean> tagBeans) {
        if (mTagList == null) {
            mTagList = new ArrayList<>();
        }
        mTagList.clear();
        mTagList.addAll(tagBeans);

        // The adapter, tab binding and initial tab selection happen only once. Later lists reuse
        // them through notifyDataSetChanged.
        if (mAdapter == null) {
            mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return mTagList.size();
                }

                @Override
                public long getItemId(int position) {
                    // FragmentPagerAdapter tags each fragment in the fragment manager by this id.
                    // A page keeps its existing fragment only while its name plus id string is
                    // unchanged; for example, name "A" with id 3 hashes the string "A3".
                    return (mTagList.get(position).getTagName() + mTagList.get(position).getTagId()).hashCode();
                }

                @Override
                public Fragment getItem(int position) {
                    // Each page is built from the tag's id and its index. It is handed the outer
                    // pager and recorded in the map so page-change handling can reach it.
                    TempleteSubFragment fragment = TempleteSubFragment.newInstance(mTagList.get(position).getTagId(), position);
                    fragment.setParentViewPager(mPager);
                    fragements.put(position, fragment);
                    return fragment;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Cached fragments skip getItem, so record whichever fragment now sits here.
                    Object item = super.instantiateItem(container, position);
                    // When the fragment manager already holds a fragment under the item id, super
                    // returns it without calling getItem. Recording it here keeps the map pointing
                    // at the live instance.
                    if (item instanceof BaseFragment) {
                        fragements.put(position, (BaseFragment) item);
                    }
                    return item;
                }


                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return mTagList.get(position).getTagName();
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    //解决mAdapter.notifyDataSetChanged() 没有刷新页面的问题；
                    return POSITION_NONE;
                }
            };
            mPager.setAdapter(mAdapter);
            mTabSegment.setupWithViewPager(mPager);
            // Tab 0 is the default selection, so only a positive index needs an explicit select;
            // an extra of 2 selects the third tab.
            if (position > 0)
                mTabSegment.selectTab(position);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "main_tab_update")
    private void updateTab(List<TagBean> tagBeans) {
        // Copies the incoming list so removing an entry does not change the sender's list.
        List<TagBean> tagBeans1 = new ArrayList<>();
        tagBeans1.addAll(tagBeans);
        // Only a leading tag with id 0 is dropped: [0, 5, 7] becomes [5, 7], while [5, 0] stays as
        // it is. An empty list passes through and empties the pager.
        if (!tagBeans1.isEmpty() && tagBeans1.get(0).getTagId() == 0) {
            tagBeans1.remove(0);
        }
        setTagList(tagBeans1);
    }

    @Override
    public void setMultiViewStatus(int status) {
        // The bound view is null after unbinding, so a late status call from the presenter is
        // ignored rather than dereferenced.
        if (multiView != null)
            multiView.showViewByStatus(status);
    }

    @Override
    public TagAllDataActivity getActivity() {
        return this;
    }
}
