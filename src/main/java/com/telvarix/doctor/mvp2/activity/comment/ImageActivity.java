/*
 * Shows a swipeable set of images, one page per path, with a "current/total" page counter. init
 * reads a list of paths, a type and a starting page from the intent extras, wraps each path in an
 * ImageFragment built with that type, and hands the fragments to the ViewPager. The counter is set
 * once for the starting page and then updated by the page-change listener. The back icon finishes
 * the activity.
 */
package com.telvarix.doctor.mvp2.activity.comment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.ImageFragment;
import com.telvarix.zfy_common.widget.adapter.FragmentsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_page)
    TextView tvPage;

    /**
     * Extra keys a caller must put in the Bundle: PATH holds a Serializable List<String>, while
     * TYPE and PAGE hold ints.
     */
    public final static String PATH = "path";
    public final static String TYPE = "type";
    public final static String PAGE = "page";

    @Override
    protected int getContentView() {
        return R.layout.activity_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast is unchecked, so the PATH extra must really be a list of strings; getExtras()
        // must not be null, so the caller has to supply a Bundle.
        List<String> path = (List<String>) getIntent().getExtras().getSerializable(PATH);
        int type = getIntent().getExtras().getInt(TYPE);
        int page = getIntent().getExtras().getInt(PAGE);
        List<Fragment> fragments = new ArrayList<>();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(mContext);
        // Builds one fragment per path in list order, so page index i shows path.get(i).
        for (String s : path) {
            fragments.add(ImageFragment.newInstance(s, type));
        }
        vpImage.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        vpImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so selecting index 2 of five images shows "3/5".
                tvPage.setText((i + 1) + "/" + path.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The counter is set here as well because setCurrentItem does not report a page that is
        // already current; with page 0 the listener would never fire and the counter would stay
        // blank.
        tvPage.setText((page + 1) + "/" + path.size());
        vpImage.setCurrentItem(page);
    }

    @Override
    public void initListen() {
        ivBack.setOnClickListener(v -> finish());
    }
}
