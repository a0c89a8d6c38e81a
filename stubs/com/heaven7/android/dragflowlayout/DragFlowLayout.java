/* Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout), which no registry serves: only the members this app calls. */
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays its item views out in rows that wrap; items are made from data through the DragAdapter and
 * taps on them go to the OnItemClickListener with the current drag state. While draggable, a long
 * press on an item whose data is draggable picks it up (dragging), a move puts it in the place of
 * the item under the finger, and lifting the finger drops it there (released).
 */
public class DragFlowLayout extends ViewGroup {
    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;
    public static final int DRAG_STATE_RELEASE = 3;
    private DragAdapter mAdapter;
    private boolean mDraggable;
    private int mDragState = DRAG_STATE_IDLE;
    private OnItemClickListener mOnItemClickListener;
    private OnDragStateChangeListener mOnDragStateChangeListener;
    private final DragItemManager mItemManager = new DragItemManager();
    private View mDragView;

    public interface OnItemClickListener {
        boolean performClick(DragFlowLayout dragFlowLayout, View child, MotionEvent event, int dragState);
    }

    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout dragFlowLayout, int dragState);
    }

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragAdapter(DragAdapter adapter) {
        mAdapter = adapter;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void beginDrag() {
        if (mDraggable) {
            setDragState(DRAG_STATE_DRAGGING);
        }
    }

    private void setDragState(int state) {
        mDragState = state;
        if (mOnDragStateChangeListener != null) {
            mOnDragStateChangeListener.onDragStateChange(this, state);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        mOnDragStateChangeListener = listener;
    }

    public DragItemManager getDragItemManager() {
        return mItemManager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mDragView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragView == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // The dragged view is only moved into the slot of the child under the finger; the library
        // also floats a copy of it under the finger.
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mDragView && event.getX() >= child.getLeft() && event.getX() < child.getRight()
                        && event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                    removeView(mDragView);
                    addView(mDragView, i);
                    break;
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mDragView = null;
            setDragState(DRAG_STATE_RELEASE);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        setMeasuredDimension(width, resolveSize(placeChildren(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l, true);
    }

    /** Walks the measured children in rows that wrap at the width; the height they take. */
    private int placeChildren(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public class DragItemManager {
        @SuppressWarnings("unchecked")
        public void addItem(Object data) {
            View child = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), DragFlowLayout.this, false);
            mAdapter.onBindData(child, mDragState, data);
            child.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The event passed is always null in this stub; the library passes the touch
                    // event that made the click.
                    mOnItemClickListener.performClick(DragFlowLayout.this, v, null, mDragState);
                }
            });
            child.setOnLongClickListener(v -> {
                Object item = mAdapter.getData(v);
                if (!mDraggable || item instanceof IDraggable && !((IDraggable) item).isDraggable()) {
                    return false;
                }
                mDragView = v;
                setDragState(DRAG_STATE_DRAGGING);
                return true;
            });
            addView(child);
        }

        public void addItems(List<?> items) {
            for (Object item : items) {
                addItem(item);
            }
        }

        public void addItems(Object... items) {
            addItems(Arrays.asList(items));
        }

        public void replaceAll(List<?> items) {
            removeAllViews();
            addItems(items);
        }

        public void removeItem(View child) {
            removeView(child);
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                items.add((T) mAdapter.getData(getChildAt(i)));
            }
            return items;
        }
    }
}
