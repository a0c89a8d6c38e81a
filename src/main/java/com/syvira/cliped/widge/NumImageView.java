/*
 * Image view that draws a red badge in its top-right corner while setShow(true) is in effect: a
 * circle with a number when the count is positive, otherwise a small plain dot. setNum redraws
 * right away, while a change through setShow appears only on the next draw.
 */
package com.syvira.cliped.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NumImageView extends AppCompatImageView {

    private int num = 0;
    private boolean isShow = false;

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumImageView(Context context) {
        super(context);
    }

    public NumImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNum(int num) {
        this.num = num;
        invalidate();
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShow) return;
        if (num > 0){
            // The radius is a sixth of the width, using integer division. A view 100 pixels wide
            // gets 16, not 16.67.
            float radius = getWidth()/6;
            float textSize = radius;
            // single digits get a slightly larger font
            if (num < 10) textSize += 5;
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            // The circle's centre is one radius in from the right and top edges, moved by half of
            // each padding.
            canvas.drawCircle(getWidth() - radius - paddingRight/2, radius + paddingTop/2, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            // Counts above 99 show an ellipsis. Single digits move left by a quarter of the text
            // size and longer labels by half, so the text sits roughly in the middle of the
            // circle.
            canvas.drawText(num <= 99 ? num + "" : "…", num < 10 ? (getWidth() - radius) - textSize/4 - paddingRight/2 : (getWidth() - radius) - textSize/2 - paddingRight/2, radius + textSize/3 + paddingTop/2, paint);
        } else {
            // With no count, a dot a sixteenth of the width is drawn instead, for example 6 pixels
            // in a 100-pixel view.
            float radius = getWidth()/16;
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() - radius - paddingRight/2, radius + paddingTop/2, radius, paint);
        }
    }
}
