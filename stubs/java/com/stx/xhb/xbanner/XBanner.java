// Stand-in for XBanner (com.stx.xhb.xbanner, not served here): a swipeable banner. Each model gets a
// page inflated from the given layout, and the loadImage adapter fills it. In clip-children mode the
// neighbouring pages show at the sides.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final SparseArray<View> pages = new SparseArray<>();
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                container.addView(page);
                pages.put(position, page);
                if (adapter != null) adapter.loadBanner(XBanner.this, models.get(position), page, position);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    /** The models may be of any type; each is handed back to the loadImage adapter. */
    public void setBannerData(@LayoutRes int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        for (int i = 0; i < pages.size(); i++) {
            int position = pages.keyAt(i);
            adapter.loadBanner(this, models.get(position), pages.valueAt(i), position);
        }
    }

    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        float density = getResources().getDisplayMetrics().density;
        int side = clipChildrenMode ? (int) (30 * density) : 0;
        LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
        params.setMargins(side, 0, side, 0);
        viewPager.setLayoutParams(params);
        viewPager.setPageMargin(clipChildrenMode ? (int) (10 * density) : 0);
        viewPager.setOffscreenPageLimit(clipChildrenMode ? 2 : 1);
        setClipChildren(!clipChildrenMode);
        viewPager.setClipChildren(!clipChildrenMode);
    }

    /**
     * The transformer argument is ignored here, while XBanner installs the page transformer it
     * names.
     */
    public void setPageTransformer(Transformer transformer) {
        // Default is the pager's own slide: no transformer.
        viewPager.setPageTransformer(false, null);
    }
}
