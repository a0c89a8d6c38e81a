/*
 * Builds the tag screen's flat section list. getMyTag fetches the user's tags, puts them under a
 * header with a fixed first entry and then calls getAllTag, which appends a header and a tag
 * section for each group and passes the whole list to the view. tagSections is shared by both
 * loads and is only appended to, so what the view receives depends on which loads have already
 * finished. saveMyTag sends the chosen tag ids and notifies the view only when the response code
 * is 0.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.AllTagsContract;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.model.entity.TagSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class AllTagsPresenter extends BasePresenter<AllTagsContract.Model, AllTagsContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;
    @Inject SchedulerProvider schedulerProvider;

    /**
     * Header sections and tag sections in display order; only the two load methods add to it.
     */
    private List<TagSection> tagSections = new ArrayList<>();

    @Inject
    public AllTagsPresenter(AllTagsContract.Model model, AllTagsContract.View rootView) {
        super(model, rootView);
    }

    public void getAllTag(){
        mModel.getTagData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> tagGroupBeans) {
                        // Each group adds a header built from its name, followed by one section
                        // holding all of its tags, so two groups add four entries.
                        List<TagBean> tagBeanList = new ArrayList<>();
                        for (TagGroupBean tagGroupBean : tagGroupBeans) {
                            tagSections.add(new TagSection(true, tagGroupBean.getGroupName(), false));
                            tagSections.add(new TagSection(tagGroupBean.getTags()));
                            tagBeanList.addAll(tagGroupBean.getTags());
                        }
                        // Everything gathered so far is passed on, including the entries that
                        // getMyTag added before this request.
                        mRootView.upDateUI(tagSections);
                    }
                });
    }

    public void getMyTag(String userId){
        mModel.getMyTagData().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagBean> tagBeans) {
                        tagSections.add(new TagSection(true,"常用标签", true));
                        for (TagBean bean : tagBeans) {
                            // Each tag returned for the user is marked as focused, and the
                            // response list itself is modified in place.
                            bean.setFocus(true);
                        }
                        // A fixed tag with id 0 is put at the front, so n returned tags become n +
                        // 1 entries in this section.
                        tagBeans.add(0, new TagBean(0,"精选", false, false, true));
                        tagSections.add(new TagSection(tagBeans));
                        // the user's own tags come first, then all tag groups
                        getAllTag();

                    }
                });
    }

    /**
     * tagIds is passed on unchanged; applyDataSchedulers is used here so the BaseResponse arrives
     * and its code can be checked.
     */
    public void saveMyTag(String userId, String tagIds){
        mModel.saveMyTag(userId, tagIds)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // Only code 0 logs the server message and notifies the view; any other
                        // code does nothing.
                        if (baseResponse.getCode()==0){
                            Timber.e(baseResponse.getMsg());
                            mRootView.notifyEven();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Drops four injected references after the base teardown; schedulerProvider and tagSections
     * are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
