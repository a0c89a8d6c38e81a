/*
 * A RelativeLayout that inflates a network-state layout into itself while it is constructed, and
 * lets callers attach a click listener to its text view.
 */
package com.syvira.cliped.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvira.cliped.basic.R;

public class NetWorkView extends RelativeLayout{

    public NetWorkView(Context context) {
        this(context,null);
    }

    public NetWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children to this view, so the returned view
        // is this and findViewById can find network_tv.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_network_view,this);
        initView(view);
    }
    private TextView network_tv;

    private void initView(View view) {
        network_tv = view.findViewById(R.id.network_tv);
    }
    /**
     * network_tv is set during construction, so this works on any constructed instance.
     */
    public void setOnclickView(OnClickListener onClickListener){
        network_tv.setOnClickListener(onClickListener);
    }
}
