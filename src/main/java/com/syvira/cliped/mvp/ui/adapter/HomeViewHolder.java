/*
 * Common base type that lets HomeAdapter treat all three section holders as one holder type.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页各样式ViewHolder的基类
 */
public class HomeViewHolder extends RecyclerView.ViewHolder {
    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
