/*
 * Loads every tag for a screen. It first fetches a PretendBean, stores its getIsPretend and
 * getPublishMsg values in MemoryCacheDouCe under string keys, and then chains into the request for
 * all tag groups. The tags of all groups are flattened into one list, with repeated tag ids
 * filtered, and given to the view. setMultiViewStatus is set to 1 before the requests, 0 after
 * success and 3 on failure.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.TagAllDataContract;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TagAllDataPresenter extends BasePresenter<TagAllDataContract.Model, TagAllDataContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;


    @Inject
    public TagAllDataPresenter(TagAllDataContract.Model model, TagAllDataContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取 全部标签列表
     */
    public void getAllTags(){
        // Set before the first request starts, so the status stays 1 for the whole time both
        // requests run.
        mRootView.setMultiViewStatus(1);
        // flatMap makes the tag request wait for the first response, so the cache values are
        // written before the tag list is fetched.
        mModel.getPretend().flatMap(new Function<BaseResponse<PretendBean>, ObservableSource<BaseResponse<List<TagGroupBean>>>>() {

            @Override
            public ObservableSource<BaseResponse<List<TagGroupBean>>> apply(BaseResponse<PretendBean> listBaseResponse) throws Exception {
                PretendBean pretendBean = listBaseResponse.getData();
                // If getData() returns null, this line throws inside the chain, getAllTags is
                // never requested and the subscriber's onError sets status 3.
                MemoryCacheDouCe.put("pretend_int", pretendBean.getIsPretend());
                MemoryCacheDouCe.put("pretend_msg", pretendBean.getPublishMsg());

                return mModel.getAllTags();
            }
        }).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber< List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> data) {
                        // 合并各分组的标签并去除重复的标签
                        List<TagBean> tags = new ArrayList<>();
                        for (TagGroupBean bean : data) {
                            // Each tag is appended first and then compared by tagId with every
                            // entry before it; the bound size()-1 keeps the tag from being
                            // compared with itself. For example, with ids 5, 8 and then 5 from
                            // another group, the second 5 is checked against 5 and 8, matches the
                            // first entry, and remove is called with it.
                            for (TagBean chidren : bean.getTags()) {
                                tags.add(chidren);
                                for (int i = 0; i < tags.size()-1; i++) {
                                    if (chidren.getTagId() == tags.get(i).getTagId()) {
                                        tags.remove(chidren);
                                    }
                                }
                            }
                        }
                        // The view gets the merged list before the status changes to 0.
                        mRootView.setTagList(tags);
                        mRootView.setMultiViewStatus(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, so the error never reaches RxErrorHandler;
                        // only status 3 is set.
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases four injected references after BasePresenter's teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
