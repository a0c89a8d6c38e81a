/*
 * Loads the user's message list and marks a message as read. Both methods first read the cached
 * user from the RxCache provider CommonCache.getUserInfo and parse it with the app-wide Gson from
 * App.getGson(). They then flatMap into a MineService network call keyed by that user's userKey,
 * so each request runs only after the cache read emits. Injected fields are cleared in onDestroy.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.app.App;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MessageContract;
import com.syvira.cliped.mvp.model.api.service.MineService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.MsgBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {super(repositoryManager);}


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MsgBean>> getData(int page) {

        // EvictProvider(false) returns the stored user if there is one; otherwise the loader's
        // serialized BaseResponse built from UserInfo.class is emitted and cached. flatMap is used
        // rather than map because the second step is itself an Observable.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(App.getGson().toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false)).flatMap((Function<Reply<String>, Observable<BaseResponse<MsgBean>>>)
                replyResult -> {
                    BaseResponse<UserInfo> baseResponse = App.getGson().fromJson(replyResult.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType());
                    // Requests the given page with a fixed page size of 9. If the parsed
                    // response's getData() returns null, getUserKey() throws inside the lambda,
                    // and RxJava delivers that as onError instead of making the request.
                    return mRepositoryManager.obtainRetrofitService(MineService.class).getMsgList(baseResponse.getData().getUserKey(), page, 9);
                });
    }

    @Override
    public Observable<BaseResponse> readMsg(long msgId) {
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(App.getGson().toJson(
                new BaseResponse(UserInfo.class))), new EvictProvider(false)).flatMap((Function<Reply<String>, Observable<BaseResponse>>)
                replyResult -> {
                    BaseResponse<UserInfo> baseResponse = App.getGson().fromJson(replyResult.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType());
                    // Same user lookup as getData; only the userKey and msgId are sent.
                    return mRepositoryManager.obtainRetrofitService(MineService.class).readMsg(baseResponse.getData().getUserKey(), msgId);
                });
    }
}
