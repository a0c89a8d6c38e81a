/*
 * Converts its dp arguments to pixels once and gives each item a leading offset: the start margin
 * for the first item and space for every other, so two neighbours are exactly space apart. Nothing
 * is ever set below an item.
 */
package com.syvira.cliped.widge.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (in dp) between the items of a list: space between items along the orientation, and the
 * given left, top, right and bottom margins around them.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    private final int orientation;
    private final int space;
    private final int left;
    private final int top;
    private final int right;

    public SpacesItemDecoration(Context context, int orientation, int space, int left, int top, int right) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 is
        // 27.5 and becomes 28.
        this.space = (int) (space * density + 0.5f);
        this.left = (int) (left * density + 0.5f);
        this.top = (int) (top * density + 0.5f);
        this.right = (int) (right * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean first = position == 0;
        // Any orientation other than HORIZONTAL is laid out as vertical.
        if (orientation == HORIZONTAL) {
            outRect.left = first ? left : space;
            outRect.top = top;
            // Only the last item gets the right margin, and with no adapter no item gets it.
            if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = right;
            }
        } else {
            // In a vertical list every item gets both side margins.
            outRect.top = first ? top : space;
            outRect.left = left;
            outRect.right = right;
        }
    }
}
