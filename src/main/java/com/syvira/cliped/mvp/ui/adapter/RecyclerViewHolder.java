/*
 * A plain RecyclerView.ViewHolder with no fields of its own; it only wraps the item view it is
 * given.
 */
package com.syvira.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
