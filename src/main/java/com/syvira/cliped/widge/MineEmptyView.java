/*
 * Placeholder view for empty screens, with an image, a title, detail text and a button inflated
 * into this FrameLayout. show fills the texts, makes the title, detail and button visible and
 * hides the image. The getters expose the views for further changes.
 */
package com.syvira.cliped.widge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvira.cliped.R;

public class MineEmptyView extends FrameLayout{
    private TextView mTitleTextView;
    private TextView mDetailTextView;
    private TextView mButton;
    private ImageView mIvImg;
    private Context context;

    private LinearLayout mRoot;

    /**
     * Only a Context constructor exists, so the view is created in code; null is passed as the
     * attribute set.
     */
    public MineEmptyView(final Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with attachToRoot true so the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.mine_empty_view, this, true);
        mRoot = (LinearLayout) findViewById(R.id.empty_view_root);
        mIvImg = (ImageView) findViewById(R.id.empty_view_iv_img);
        mTitleTextView = (TextView) findViewById(R.id.empty_view_title);
        mDetailTextView = (TextView) findViewById(R.id.empty_view_detail);
        mButton = (TextView) findViewById(R.id.empty_view_button);
    }

    public void show(String title, String detail, String btnText, View.OnClickListener listener) {
        mTitleTextView.setText(title);
        mDetailTextView.setText(detail);
        mButton.setText(btnText);
        mButton.setOnClickListener(listener);

        mTitleTextView.setVisibility(VISIBLE);
        mDetailTextView.setVisibility(VISIBLE);
        mButton.setVisibility(VISIBLE);

        // The image is hidden on each call to show; getIvImg is the way to show it again.
        mIvImg.setVisibility(GONE);
    }

    public ImageView getIvImg() {
        return mIvImg;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public TextView getDetailTextView() {
        return mDetailTextView;
    }

    public TextView getButton() {
        return mButton;
    }

    public LinearLayout getRoot() {
        return mRoot;
    }
}
