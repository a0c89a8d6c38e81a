/*
 * Shows the detail of one message. The layout-returning initView supplies the screen, and the
 * no-argument initView sets a fixed title and a back button that finishes the activity. initData
 * then fills the title, date and content views from the serialized message passed under the "data"
 * extra.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.mvp.model.entity.MsgBean;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    @BindView(R.id.mine_msg_detail_tv_title)
    TextView tvTitle;

    @BindView(R.id.mine_msg_detail_tv_date)
    TextView tvDate;

    @BindView(R.id.mine_msg_detail_tv_content)
    TextView tvContent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        topBar.setTitle("消息详情");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // An alpha of 255 draws the divider under the top bar fully opaque.
        topBar.setBottomDividerAlpha(255);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing "data" extra gives null here, and the check below then leaves all three text
        // views as the layout set them.
        MsgBean.Msg msg = (MsgBean.Msg)bundle.getSerializable("data");
        if (msg != null){
            tvTitle.setText(msg.getMsgTitle());
            tvDate.setText(msg.getCreateTime());
            tvContent.setText(msg.getMsgContent());
        }
    }
}
