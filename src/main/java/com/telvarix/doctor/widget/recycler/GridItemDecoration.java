/*
 * Reserves space to the right of and below grid cells in getItemOffsets and paints that same space
 * in onDraw, so the lines fill the gaps between cells. Both passes decide per adapter position
 * through hasRightLine and hasBottomLine. The span count comes from a GridLayoutManager, and any
 * other layout manager counts as one column. Instances are made only through Builder, which turns
 * dimension and colour resources into pixels and a colour.
 */
package com.telvarix.doctor.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines for a grid: horizontalSpan wide between columns, verticalSpan high between rows,
 * in one colour. The line under the last row is drawn only with showLastLine.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int count = state.getItemCount();
        // Only right and bottom get offsets; left and top stay 0, so each gap is reserved once, by
        // the cell before it.
        outRect.set(0, 0, hasRightLine(position, spanCount) ? horizontalSpan : 0,
                hasBottomLine(position, spanCount, count) ? verticalSpan : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            boolean rightLine = hasRightLine(position, spanCount);
            boolean bottomLine = hasBottomLine(position, spanCount, count);
            if (rightLine) {
                // When there is also a bottom line, the right line reaches down by verticalSpan to
                // fill the corner where the two lines cross.
                c.drawRect(right, top, right + horizontalSpan, bottom + (bottomLine ? verticalSpan : 0), paint);
            }
            if (bottomLine) {
                c.drawRect(left, bottom, right, bottom + verticalSpan, paint);
            }
        }
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A non-grid manager counts as one column, so no cell gets a right line and only row
        // dividers remain.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean hasRightLine(int position, int spanCount) {
        // Assumes every item takes one span: with 3 columns, positions 2, 5 and 8 end their rows
        // and get no right line.
        return (position + 1) % spanCount != 0;
    }

    private boolean hasBottomLine(int position, int spanCount, int count) {
        if (showLastLine) {
            return true;
        }
        // This is the first position of the last row. With 7 items in 3 columns it is 6 - 6 % 3 =
        // 6, so only position 6 lacks a bottom line; with 6 items it is 3, so positions 3 to 5
        // lack one.
        int lastRowStart = count - 1 - (count - 1) % spanCount;
        return position < lastRowStart;
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        /**
         * The line under the last row is drawn by default. Spans and colour stay 0 unless their
         * setters are called, which means no gaps and a fully transparent paint.
         */
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(@DimenRes int dimen) {
            horizontalSpan = context.getResources().getDimensionPixelSize(dimen);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int dimen) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimen);
            return this;
        }

        public Builder setColorResource(@ColorRes int color) {
            this.color = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
