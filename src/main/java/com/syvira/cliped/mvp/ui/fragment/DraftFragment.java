/*
 * Shows the editing SDK's saved drafts in a two-column grid and reloads the list from SdkEntry on
 * every resume. Tapping a draft opens it in the SDK editor under REQUEST_EDIT and keeps it in
 * mCurrentDraft. When the editor returns a non-empty output path, a dialog offers to delete that
 * draft, and either answer then plays the output. Long-press and the per-item delete icon both go
 * through onAlertDelete to onDeleteShortImp, which deletes through the SDK and then calls initData
 * again. The nested IDialog pair is the callback the dialog helper invokes, and MyPublishFragment
 * reuses it.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.lib.utils.FileUtils;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.IShortVideoInfo;
import com.rd.veuisdk.SdkEntry;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.di.component.DaggerDraftComponent;
import com.syvira.cliped.mvp.contract.DraftContract;
import com.syvira.cliped.mvp.presenter.DraftPresenter;
import com.syvira.cliped.utils.SDKUtils;
import com.syvira.cliped.widge.MineEmptyView;
import com.syvira.cliped.widge.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DraftFragment extends BaseFragment<DraftPresenter> implements DraftContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @Override
    protected boolean useQMUITopBar() {
        return true;
    }

    /**
     * Returns null; the layout is inflated by the initView overload that takes an inflater.
     */
    @Override
    protected View onCreateView() {
        return null;
    }

    /**
     * Draft most recently opened for editing. It is set on item click, read when the edit result
     * arrives, and reset to null after the result dialog or after a failed open. While it is null,
     * a returned path is only logged and shown as a message.
     */
    private IShortVideoInfo mCurrentDraft = null;
    /**
     * Created once in initView and handed to the adapter again by initData whenever the draft list
     * comes back empty.
     */
    private MineEmptyView emptyView;
    private DraftAdapter mAdapter;


    /**
     * Request code passed to SdkEntry.onEditDraft; onFragmentResult ignores every result that does
     * not carry it.
     */
    private final int REQUEST_EDIT = 500;

    public static DraftFragment newInstance() {
        DraftFragment fragment = new DraftFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component with this fragment as the view and injects the presenter through
        // DraftFragment_MembersInjector.
        DaggerDraftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false so the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    @Override
    protected void initView() {
        // Title gets 16dp left padding while keeping its other paddings, drops font padding and is
        // drawn fake-bold; alpha 255 makes the bottom divider fully opaque.
        QMUIQQFaceView titleView = topBar.setTitle(R.string.save_draft);
        titleView.setPadding(QMUIDisplayHelper.dp2px(getActivity(), 16), titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
        titleView.setIncludeFontPadding(false);
        titleView.getPaint().setFakeBoldText(true);
        topBar.setBottomDividerAlpha(255);

        emptyView = new MineEmptyView(getContext());
        emptyView.getIvImg().setImageResource(R.mipmap.mine_empty_draft);

        // Two spans here must match the span count given to the spacing decoration, or the gaps
        // will not line up with columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 12), true));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter();
        mAdapter.setEmptyView(emptyView);

        // The draft is stored before the editor opens so the result can be tied back to it. If the
        // SDK throws InvalidArgumentException, the draft is treated as missing: the user is told,
        // the entry is deleted without a second toast, and mCurrentDraft is cleared.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentDraft = mAdapter.get(position);
            try {
                SdkEntry.onEditDraft(getContext(), mCurrentDraft, REQUEST_EDIT);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
                somethingNotExits(mCurrentDraft);
                mCurrentDraft = null;
            }
        });

        // Long-press asks for confirmation and deletes with a success or failure toast; returning
        // true marks the long press as handled.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            IShortVideoInfo info = mAdapter.get(position);

            onAlertDelete(R.string.draft_dialog_title, new DraftFragment.IDialog() {
                @Override
                public void onDialogPos() {
                    onDeleteShortImp(info, true);
                }

                @Override
                public void onDialogNeg() {
                }
            });
            return true;
        });

        // Only iv_delete is registered for child clicks (see convert), and it runs the same
        // confirm-and-delete flow as long-press.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IShortVideoInfo info = mAdapter.get(position);
            if (view.getId() == R.id.iv_delete) {
                onAlertDelete(R.string.draft_dialog_title, new DraftFragment.IDialog() {
                    @Override
                    public void onDialogPos() {
                        onDeleteShortImp(info, true);
                    }

                    @Override
                    public void onDialogNeg() {
                    }
                });
            }
        });

        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Reloads drafts from the SDK. The null guard covers a call that arrives before initView has
     * built the adapter. A non-empty list replaces the adapter's backing list in place and then
     * notifies it. A null or empty list clears the data, and the empty view is attached again once
     * no items remain.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (mAdapter == null) {
            return;
        }
        List<IShortVideoInfo> draftList = SdkEntry.getDraftList(getContext());
        if (draftList != null && draftList.size() > 0) {
            mAdapter.getData().clear();
            mAdapter.getData().addAll(draftList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setNewData(null);
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onResume() {
        // Reloading on each resume makes the grid reflect the SDK's draft list after coming back
        // from the editor.
        super.onResume();
        initData(null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message rather than showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Plays the exported video at mediaPath.
     */
    private void onEditResult(final String mediaPath) {
        SDKUtils.onPlayVideo(getContext(), mediaPath);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Acts only on a successful result for REQUEST_EDIT. The output path is read from the
        // "edit_result" extra, and a missing or empty path ends handling here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EDIT) {
            final String mediaPath = data.getStringExtra("edit_result");
            if (!TextUtils.isEmpty(mediaPath)) {

                // Confirming the dialog deletes the edited draft silently (showHint false) and
                // then plays the output. Cancelling keeps the draft and plays. Both paths clear
                // mCurrentDraft.
                if (mCurrentDraft != null) {
                    onAlertDelete(R.string.draft_dialog_title_release, new DraftFragment.IDialog() {
                        @Override
                        public void onDialogPos() {
                            onDeleteShortImp(mCurrentDraft, false);
                            mCurrentDraft = null;
                            onEditResult(mediaPath);
                        }

                        @Override
                        public void onDialogNeg() {
                            mCurrentDraft = null;
                            onEditResult(mediaPath);
                        }
                    });

                } else {
                    Log.d(TAG, "onActivityResult:" + mediaPath);
                    showMessage(mediaPath);
                }

            }
        }
    }

    /**
     * Deletes through the SDK and shows a success or failure string only when showHint is true. It
     * then reloads the list whatever the outcome, so the grid always matches the SDK's state.
     */
    final void onDeleteShortImp(IShortVideoInfo info, boolean showHint) {
        boolean result = SdkEntry.deleteDraft(getContext(), info);
        if (showHint) {
            showMessage(getString(result ? R.string.delete_success : R.string.delete_failed));
        }
        initData(null);
    }

    /**
     * Inner (non-static) class so convert can use the fragment's getString. It starts from an
     * empty ArrayList so getData() is non-null before the first load.
     */
    class DraftAdapter extends BaseQuickAdapter<IShortVideoInfo, BaseViewHolder> {

        public DraftAdapter() {
            super(R.layout.item_draft_layout, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, IShortVideoInfo item) {
            IShortVideoInfo d = item;
            SimpleDraweeView ivCover = baseViewHolder.getView(R.id.ivCover);

            // The cover is set only when its file exists; otherwise the image view is left as it
            // was.
            if (FileUtils.isExist(d.getCover())) {
                SDKUtils.setCover(ivCover, d.getCover());
            }
            // Create time is formatted by SDKUtils.getDate and the duration is inserted into
            // duration_text. iv_delete is registered here so its taps reach the child-click
            // listener.
            baseViewHolder.setText(R.id.tvCreateTime, SDKUtils.getDate(d.getCreateTime()))
                    .setText(R.id.tvDuration, getString(R.string.duration_text, d.getDuration()))
                    .addOnClickListener(R.id.iv_delete);
        }

        /**
         * Indexes straight into the adapter's data; a position outside its size throws
         * IndexOutOfBoundsException.
         */
        public IShortVideoInfo get(int pos) {
            return getData().get(pos);
        }
    }

    /**
     * Shows a confirmation dialog with message res and two actions. The first dismisses and calls
     * onDialogNeg. The second, styled with ACTION_PROP_NEGATIVE, dismisses and calls onDialogPos.
     * With a null listener either action only dismisses.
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

    /**
     * Used when the SDK cannot open a draft: it shows somethingNotExits and removes the entry
     * without the delete toast.
     */
    private void somethingNotExits(IShortVideoInfo info) {
        showMessage(getString(R.string.somethingNotExits));
        onDeleteShortImp(info, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Two-way answer from onAlertDelete: onDialogPos for the confirming action, onDialogNeg for
     * the other one.
     */
    public interface IDialog {
        void onDialogPos();

        void onDialogNeg();
    }
}
