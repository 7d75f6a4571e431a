/*
 * Places children left to right and starts a new row whenever the next child, with its margins,
 * would pass the right padding edge. onMeasure measures every child, then compute works out each
 * child's bounds, stores them as a Rect in the child's tag and returns the total width and height.
 * onLayout only copies those Rects, so it depends on a measure pass having covered every child.
 * Children must carry MarginLayoutParams, which the layout-params overrides supply or convert to.
 */
package com.telvarix.zfy_common.widget.flowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChildren accounts for padding but not margins; compute adds the margins
        // afterwards.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //calculate all child width and height
        Map<String, Integer> stringIntegerMap = compute(widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight());


        // EXACTLY takes the given size, UNSPECIFIED the content width plus right padding, and
        // AT_MOST the width compute reports: the cursor end for a single row, or the available
        // width once any row wrapped.
        int widthSa = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSa= widthSize;
        } else if(widthMode==MeasureSpec.UNSPECIFIED){
            widthSa= stringIntegerMap.get("allChildWidth") + getPaddingRight();
        }else{
            widthSa= stringIntegerMap.get("allChildWidth");

        }
        // Outside EXACTLY the content height is used even when it exceeds an AT_MOST limit.
        int heightSa = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSa = heightSize;
        }
        else if (heightMode == MeasureSpec.AT_MOST) {
            heightSa = stringIntegerMap.get("allChildHeight");
        }
        else {
            heightSa = stringIntegerMap.get("allChildHeight");
        }
        setMeasuredDimension(widthSa, heightSa);//in this step ,child view measure haved ok.(method onLayout can get all child width and height)

    }




    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // each child's bounds were stored as its tag in compute()
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            Rect rect= (Rect) getChildAt(i).getTag();
            childAt.layout(rect.left, rect.top, rect.right,rect.bottom);
        }


    }

    /**
     * viewWidth is the right edge, already less the right padding, that a child may not cross;
     * width is the x cursor and height the top of the current row. With no padding, a viewWidth of
     * 300 and three 120 by 40 children, the third would end at 360, so it moves to x 0, y 40, and
     * the total height is 80.
     */
    private Map<String, Integer>  compute(int viewWidth) {
        int width = getPaddingLeft();
        int height = getPaddingTop();
        Map<String, Integer> stringIntegerMap = new HashMap<>();
        int rowHeight = 0;
        boolean isBreak = true; //stays true while all children fit in a single line
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            int currentChildWidth = childAt.getMeasuredWidth();
            int currentChildHeight = childAt.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) childAt.getLayoutParams();
            int realWidth = currentChildWidth + lp.leftMargin + lp.rightMargin;
            int realHeight = currentChildHeight + lp.topMargin + lp.bottomMargin;

            // A first child wider than viewWidth also takes this branch, but rowHeight is still 0,
            // so it stays on the first row at the left edge.
            if (width + realWidth > viewWidth) { //if space not enough, break line
                isBreak = false;
                width = getPaddingLeft();
                height += rowHeight;    //for next line,height add lastRow height
                rowHeight = realHeight;   //current row calculate from this child
            }
            rowHeight = Math.max(rowHeight, realHeight);//get row max height
            width += realWidth;

            // The Rect spans from the cursor before this child plus its left margin to the cursor
            // after it minus its right margin; it overwrites any tag the child already had.
            childAt.setTag(new Rect(width - realWidth + lp.leftMargin, height + lp.topMargin, width - lp.rightMargin, height + realHeight - lp.bottomMargin));
        }
        if (isBreak) {
            stringIntegerMap.put("allChildWidth", width);
        }else{
            stringIntegerMap.put("allChildWidth", viewWidth);
        }

        // Top of the last row plus its tallest child plus the bottom padding; with no children
        // this is just the vertical padding.
        stringIntegerMap.put("allChildHeight", height + rowHeight + getPaddingBottom());


        return stringIntegerMap;
    }


    /**
     * addViewInLayout adds the view without requesting layout, so the caller has to trigger a new
     * measure and layout for it to be placed.
     */
    public void addChildIndex(View view, int index) {

        LayoutParams params = view.getLayoutParams();

        if (params == null) {
            params = generateDefaultLayoutParams();
        }

        addViewInLayout(view, index, params);
    }





    @Override
    protected MarginLayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rejecting params that are not MarginLayoutParams makes ViewGroup convert them through
     * generateLayoutParams, which keeps the cast in compute valid.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return super.checkLayoutParams(p) && p instanceof MarginLayoutParams;
    }

    @Override
    protected MarginLayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    /**
     * Used for children inflated from XML, so their layout_margin attributes are read.
     */
    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
