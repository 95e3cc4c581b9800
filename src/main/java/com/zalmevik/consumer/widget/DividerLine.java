/*
 * A RecyclerView item decoration that draws a line after each visible child, below it in vertical
 * mode or to its right in horizontal mode. Drawing happens in onDrawOver, on top of the children.
 * isDefault chooses between a rectangle of size pixels in the paint color and the theme's
 * listDivider drawable. The space reserved for each item comes from the drawable's intrinsic
 * height or width, not from size.
 */
package com.zalmevik.consumer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    /**
     * Resolved against the context's theme in the constructor to get the list divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};


    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;
    /**
     * Override the drawable's intrinsic size in getDividerWidth and getDividerHeight when above 0.
     */
    private int mWidth;
    private int mHeight;
    private int orientation;
    private Paint paint;
    private int color = Color.TRANSPARENT;//分割线默认颜色
    private int size = 1;//px 分割线的大小
    private boolean isDefault = true;//是否使用默认


    public DividerLine(Context context) {
        this(context, VERTICAL);
    }

    public DividerLine(Context context, int orientation) {
        this(context, orientation, true);
    }

    public DividerLine(Context context, boolean aDefault) {
        this(context, VERTICAL, aDefault);
    }

    /**
     * isDefault true draws plain rectangles with paint; false draws mDivider.
     */
    public DividerLine(Context context, int orientation, boolean aDefault) {
        this.isDefault = aDefault;
        paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }


    public void setWidth(int width) {
        mWidth = width;
    }


    public void setHeight(int height) {
        mHeight = height;
    }


    public void setOrientation(int orientation) {
        // Only LinearLayoutManager's two orientation constants are accepted; any other value
        // throws.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(this.color);
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 横向绘制
     */
    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each divider spans the parent's height inside its padding and starts at the child's
        // right edge plus its right margin, size pixels wide.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getRight() + params.rightMargin;
            int right = left + size;
            if (isDefault) {
                c.drawRect(left, top, right, bottom, paint);
            } else {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * 纵向绘制
     */
    protected void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child with bottom 100, bottom margin 8 and size 1 gets a line from y
            // 108 to 109 across the parent's width inside its padding.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + size;

            if (isDefault) {
                c.drawRect(left, top, right, bottom, paint);
            } else {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


    /**
     * 布局
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            // Uses the drawable's intrinsic size, not size, mWidth or mHeight, so the reserved gap
            // can differ from the drawn line.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }


    /**
     * A positive mWidth or mHeight wins; otherwise the drawable's intrinsic size is used.
     */
    private int getDividerWidth() {
        return mWidth > 0 ? mWidth : mDivider.getIntrinsicWidth();
    }

    private int getDividerHeight() {
        return mHeight > 0 ? mHeight : mDivider.getIntrinsicHeight();
    }


}
