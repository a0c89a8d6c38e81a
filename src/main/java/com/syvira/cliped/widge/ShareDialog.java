/*
 * Share sheet pinned to the bottom of the screen and set up through DialogBuilder, which gathers
 * the context, the entries, a callback and up to two data objects. The constructor builds the
 * dialog, fills a four-column grid with the builder's entries and copies the callback and data,
 * which item taps read later. A tap first notifies the optional OnClickItem listener. For the
 * first four positions it then calls the matching ShareCallback method. Each of these steps
 * dismisses the dialog. Any click that reaches onClick closes the dialog.
 */
package com.syvira.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.R;
import com.syvira.cliped.mvp.model.entity.ShareMode;
import com.syvira.cliped.mvp.ui.adapter.ShareAdapter;

import java.util.ArrayList;

public class ShareDialog implements View.OnClickListener {
    private Dialog mDialog = null;

    private ShareCallback mCallback = null;
    private Object mData;
    private Object mDataTwo = null;

    public ShareDialog(DialogBuilder dialogBuilder) {
        mDialog = new Dialog(dialogBuilder.mContext, R.style.Share_Dialog);
        mDialog.setContentView(R.layout.dialog_share_layout);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full width and bottom gravity make the dialog run along the screen's lower edge.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        TextView mCancel = mDialog.findViewById(R.id.share_option_cancel);
        mCancel.setOnClickListener(this);

        RecyclerView mRecyclerView = mDialog.findViewById(R.id.share_recycler);
        // Four columns put the four basic entries on one row. The two extra entries added for a
        // non-zero type wrap onto a second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(dialogBuilder.mContext, 4));
        ShareAdapter adapter = new ShareAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(dialogBuilder.shareModeArrayList);
        adapter.setShareOnclick((itemView, position) -> {
            // The listener runs before the switch. When it is set, a tap on positions 0 to 3
            // reaches both the listener and the callback, and dismiss is called once for each.
            if (onClickItem != null) {
                onClickItem.onClick(position);
                dismiss();
            }
            // Positions follow the list order built in DialogBuilder.init. Positions 4 and 5 fall
            // to default, so only onClickItem receives them.
            switch (position) {
                case 0:
                    mCallback.onWechatClick(mData);
                    dismiss();
                    break;
                case 1:
                    mCallback.onMomentsClick(mData);
                    dismiss();
                    break;
                case 2:
                    // This is the only entry that passes the second data object.
                    mCallback.onTencentClick(mData, mDataTwo);
                    dismiss();
                    break;
                case 3:
                    mCallback.onQZoneClick(mData);
                    dismiss();
                    break;
                default:
                    break;
            }
        });
        // The tap handler reads these fields when a tap happens, not when it is registered, so
        // filling them after the handler is set still works.
        initSetting(dialogBuilder);
    }

    private void initSetting(DialogBuilder dialogBuilder) {
        mCallback = dialogBuilder.mCallback;
        mData = dialogBuilder.mData;
        mDataTwo = dialogBuilder.mDataTwo;
    }

    /**
     * Holds the settings until build(). Each build creates a new dialog from the current values,
     * and every setter returns the builder so calls can be chained.
     */
    public static class DialogBuilder {
        private Context mContext = null;
        private ArrayList<ShareMode> shareModeArrayList = new ArrayList<>();
        private ShareCallback mCallback = null;
        private Object mData = null;
        private Object mDataTwo = null;

        public DialogBuilder(Context context) {
            mContext = context;
            init(0);
        }
        public DialogBuilder(Context context, int type) {
            mContext = context;
            init(type);
        }

        public void init(int type) {
            // The size check stops a second init call from adding duplicate entries. Type 0 stops
            // after four entries; any other type adds two more, for six in total.
            if (shareModeArrayList.size() <= 0) {
                shareModeArrayList.add(new ShareMode(R.mipmap.share_wechat, "微信"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_moments, "朋友圈"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_tencent, "QQ"));
                shareModeArrayList.add(new ShareMode(R.mipmap.share_qzone, "QQ空间"));
                if (type == 0) return;
                shareModeArrayList.add(new ShareMode(R.mipmap.report, "举报"));
                shareModeArrayList.add(new ShareMode(R.mipmap.feedback, "意见反馈"));
            }
        }

        public DialogBuilder setData(Object data) {
            mData = data;
            return this;
        }

        public DialogBuilder setDataTwo(Object data) {
            mDataTwo = data;
            return this;
        }

        public DialogBuilder setCallback(ShareCallback mCallback) {
            this.mCallback = mCallback;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the cancel button also reports a cancellation before the dialog closes.
        if (v.getId() == R.id.share_option_cancel)
            mCallback.onShareCancelled();
        dismiss();
    }

    public interface ShareCallback {
        void onWechatClick(Object data);

        void onMomentsClick(Object data);

        void onTencentClick(Object data, Object dataTwo);

        void onQZoneClick(Object data);

        void onShareCancelled();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Optional listener that receives the raw item position. It takes priority in the tap handler
     * and is set through setOnClickItem.
     */
    OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem{
        void onClick(int position);
    }
}
