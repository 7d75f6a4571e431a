// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served here): a horizontal strip of text tabs
// with a selected-tab underline. Tabs come from TabItem children in the layout or from a ViewPager's
// page titles; selection is kept in step with the ViewPager both ways.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;

import java.util.ArrayList;

/**
 * Unlike the library's XTabLayout, this stub reads only the theme's colorAccent for the selected
 * text and the underline, ignores the tab attributes set on it in a layout (indicator, text
 * colours and tab mode), and moves the underline straight to the newly selected tab without the
 * library's sliding animation.
 */
public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private final TextView view;
        private int position = -1;

        Tab(CharSequence text) {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int pad = dp(12);
            view.setPadding(pad, 0, pad, 0);
            view.setText(text);
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }
    }

    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private final int selectedColor;
    private final int normalColor = Color.parseColor("#666666");
    private Tab selectedTab;
    private OnTabSelectedListener listener;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final DataSetObserver pagerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < tabs.size() && tabs.get(position) != selectedTab) {
                selectTab(tabs.get(position));
            }
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = a.getColor(0, Color.parseColor("#3F8CFF"));
        a.recycle();
        indicatorPaint.setColor(selectedColor);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (selectedTab != null && selectedTab.view.getWidth() > 0) {
                    View v = selectedTab.view;
                    canvas.drawRect(v.getLeft(), getHeight() - dp(2), v.getRight(), getHeight(), indicatorPaint);
                }
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    // Tabs declared as TabItem children in a layout become tabs; nothing else may be added.
    @Override
    public void addView(View child) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        addViewInternal(child);
    }

    private void addViewInternal(View child) {
        if (!(child instanceof TabItem)) {
            throw new IllegalArgumentException("Only TabItem instances can be added to XTabLayout");
        }
        addTab(new Tab(((TabItem) child).text), tabs.isEmpty());
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // TabItem children carry no layout size of their own.
        return generateDefaultLayoutParams();
    }

    /**
     * The library makes addTab, newTab and removeAllTabs public so callers can build tabs in code.
     * Here tabs can be added only as TabItem children or from a pager adapter.
     */
    private void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        updateTabViews();
        if (setSelected) {
            selectTab(tab);
        }
    }

    private void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (tab != null && listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        updateTabViews();
        if (previous != null && listener != null) {
            listener.onTabUnselected(previous);
        }
        if (tab != null) {
            if (viewPager != null && viewPager.getCurrentItem() != tab.position && tab.position < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(tab.position);
            }
            if (listener != null) {
                listener.onTabSelected(tab);
            }
        }
    }

    private void updateTabViews() {
        for (Tab t : tabs) {
            boolean selected = t == selectedTab;
            t.view.setSelected(selected);
            t.view.setTextColor(selected ? selectedColor : normalColor);
        }
        strip.invalidate();
        if (selectedTab != null) {
            post(() -> {
                if (selectedTab != null) {
                    View v = selectedTab.view;
                    smoothScrollTo(v.getLeft() - (getWidth() - v.getWidth()) / 2, 0);
                }
            });
        }
    }

    /** Links this strip to the pager: one tab per page title, selection kept in step both ways. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            setPagerAdapter(null);
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        }
        viewPager.addOnPageChangeListener(pageListener);
        setPagerAdapter(adapter);
    }

    /** Rebuilds the tabs from the adapter's page titles. */
    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        setPagerAdapter(adapter);
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(pagerObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(new Tab(pagerAdapter.getPageTitle(i)), false);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current < tabs.size()) {
                selectTab(tabs.get(current));
            }
        }
    }
}
