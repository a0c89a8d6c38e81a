/*
 * Lists the signed-in user's collected templates in an injected RecyclerView adapter; the data is
 * requested through the presenter using the user key read from MemoryCacheDouCe under "user". Item
 * taps ask the presenter for template details, and templateDo opens AEDetailActivity from the host
 * activity. Long-press confirms through the same dialog helper as DraftFragment, then asks the
 * presenter to cancel that collect. The header row opens AllCollectActivity for a signed-in user,
 * or the login screen otherwise. The user is re-read and the data re-requested on every
 * onFragmentResume.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.di.component.DaggerMyPublishComponent;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.presenter.MyPublishPresenter;
import com.syvira.cliped.mvp.ui.activity.AllCollectActivity;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.mvp.ui.adapter.MyPublishAdapter;
import com.syvira.cliped.widge.MineEmptyView;
import com.syvira.cliped.widge.decoration.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class MyPublishFragment extends BaseFragment<MyPublishPresenter> implements MyPublishContract.View {

    @BindView(R.id.mine_rl_collect_name)
    RelativeLayout rlCollect;

    @BindView(R.id.rv_my_publish)
    RecyclerView rvMyPublish;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Cast to MyPublishAdapter throughout this class, so the injected adapter must be that type or
     * the casts throw ClassCastException.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Indexed by click position, so it has to be the same list the adapter displays for positions
     * to refer to the right bean.
     */
    @Inject
    List<HomeVideoBean> myPublishBeans;

    /**
     * Cached account, refreshed in initData and onFragmentResume; null means nobody is signed in.
     */
    UserInfo user;

    public static MyPublishFragment newInstance() {
        MyPublishFragment fragment = new MyPublishFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyPublishComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_publish, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Vertical spacing decoration for the list, followed by attaching the injected layout
        // manager.
        rvMyPublish.addItemDecoration(new SpacesItemDecoration(mContext, SpacesItemDecoration.VERTICAL, 11, 0, 0, 12));
        ArmsUtils.configRecyclerView(rvMyPublish, mLayoutManager);

        rlCollect.setOnClickListener(v -> {
            // A null user or an empty user key sends the tap to login instead of the collection
            // screen.
            if (user == null || TextUtils.isEmpty(user.getUserKey())) {
                startLoginActivity();
            } else {
                Intent i = new Intent(getActivity(), AllCollectActivity.class);
                launchActivity(i);
            }
        });

        ((MyPublishAdapter) mAdapter).setOnItemClickListener((adapter, view, position) -> {
            mPresenter.getTemplateDetail(myPublishBeans.get(position));

        });

        ((MyPublishAdapter) mAdapter).setOnItemLongClickListener((adapter, view, position) -> {
            // On confirm with a user, the presenter cancels the collect at this position; without
            // a user only the empty view is shown.
            onAlertDelete(R.string.collect_dialog_title, new DraftFragment.IDialog() {
                @Override
                public void onDialogPos() {
                    if (user != null) {
                        mPresenter.cancelCollect(user.getUserKey(), position);
                    } else {
                        setEmptyView();
                    }


                }

                @Override
                public void onDialogNeg() {
                }
            });

            return true;
        });
        ((MyPublishAdapter) mAdapter).bindToRecyclerView(rvMyPublish);
        // The user is read after the listeners are in place. With no user the empty view is shown
        // instead of requesting data.
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user != null) {
            mPresenter.getNetData(user.getUserKey(),1,8);
        } else {
            setEmptyView();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // Re-reads the user on each resume. The presenter check covers a resume before injection.
        // A signed-out user leaves the list as it is.
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user != null) {
            if(mPresenter!=null){
                mPresenter.getNetData(user.getUserKey(),1,8);
            }
        }
    }

    /**
     * Same dialog as DraftFragment.onAlertDelete: the first action calls onDialogNeg and the
     * destructive-styled action calls onDialogPos.
     */
    private void onAlertDelete(int res, DraftFragment.IDialog mDialogListener) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(res)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    if (mDialogListener != null) {
                        mDialogListener.onDialogNeg();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> {
                            dialog.dismiss();
                            if (mDialogListener != null) {
                                mDialogListener.onDialogPos();
                            }
                        })
                .create(R.style.DialogTheme2).show();

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows feedback as a snackbar, where DraftFragment uses a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setEmptyView() {
        // A new empty view is built on each call, with negative horizontal padding (-28dp left,
        // -8dp right) on its root. Its button casts the host to MineActivity and closes it, so
        // this fragment must be hosted by MineActivity.
        MineEmptyView emptyView = new MineEmptyView(getContext());
        emptyView.getRoot().setPadding(QMUIDisplayHelper.dp2px(getActivity(), -28), 0, QMUIDisplayHelper.dp2px(getActivity(), -8), 0);
        emptyView.show("暂无更多收藏", "收藏我喜欢的特效模版", "去逛逛", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MineActivity) getActivity()).killMyself();
            }
        });
        ((MyPublishAdapter) mAdapter).setEmptyView(emptyView);
    }



    /**
     * Forwards to the presenter only once it has been injected.
     */
    public void cleanData() {
        if (mPresenter != null) {
            mPresenter.cleanData();
        }
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean mTemplateBean, HomeVideoBean mHomeVideoBean) {
        // Marks the bean collected and copies its video and audio URLs into the template info. The
        // bean goes to AEDetailActivity through its static field and the info through the
        // "param_ae_info" extra. Starting from the host activity with code 700 sends the result to
        // that activity's onActivityResult, not to this fragment.
        final AETemplateInfo mAETemplateInfo = mTemplateBean.getUserAEInfo();
        mHomeVideoBean.setCollect(1);

        mAETemplateInfo.setVideoUrl(mHomeVideoBean.getVideoUrl());
        mAETemplateInfo.setUserAudioUrl(mHomeVideoBean.getVideoAudio());
        AEDetailActivity.mHomeVideoBean = mHomeVideoBean;
        Intent i = new Intent(getActivity(), AEDetailActivity.class);
        i.putExtra("param_ae_info", mAETemplateInfo);
        getActivity().startActivityForResult(i, 700);
    }

    private void startLoginActivity() {
        Intent i = new Intent(mContext, ReLoginActivity.class);
        // NEW_TASK lets the login screen start from mContext even when that is not an Activity
        // context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(i);
    }

    @Override
    public MyPublishFragment getFragment() {
        return this;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

}
