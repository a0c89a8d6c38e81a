/* Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), which no registry serves: only the members this app calls. */
package com.heaven7.android.dragflowlayout;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DragAdapter<T> {
    public abstract int getItemLayoutId();

    public abstract void onBindData(View itemView, int dragState, T data);

    @NonNull
    public abstract T getData(View itemView);
}
