/*
 * Shows three prescription lists as swipeable tabs, with a count in each tab title. init builds
 * one PrescriptionListFragment per list, for arguments 0, 1 and 2, and requests the counts. Only
 * when openPrescriptionCount delivers them are the titles built and the pager, adapter and tab
 * strip connected. The page named by the intent's "index" extra is opened at that same point.
 */
package com.telvarix.doctor.mvp2.activity.inquiry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.viewpager.BehindViewPagerAdapter;
import com.telvarix.doctor.data.medical.OpenPrescriptionCountBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.PrescriptionListFragment;
import com.telvarix.doctor.mvp2.presenter.medical.OpenPrescriptionCountPresenter;
import com.telvarix.doctor.mvp2.view.medical.OpenPrescriptionCountView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = OpenPrescriptionCountPresenter.class)
public class PrescriptionListActivity extends BaseMvpActivity implements OpenPrescriptionCountView {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @PresenterVariable
    OpenPrescriptionCountPresenter openPrescriptionCountPresenter;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabsList = new ArrayList<>();
    /**
     * Holds the starting page from the intent until the pager exists. For example, index 2 opens
     * the third tab once the counts arrive.
     */
    private int index = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_list;
    }


    @Override
    public void initListen() {


    }

    @Override
    public void init(Bundle savedInstanceState) {
        initback();
        initWhite();
        // Without "index" (or without any extras) the first tab is shown.
        index = getIntent().getIntExtra("index", 0);
        // Fragment order must match the title order added in openPrescriptionCount, because the
        // adapter pairs the two lists by position.
        mFragments.add(PrescriptionListFragment.newInstance(0));
        mFragments.add(PrescriptionListFragment.newInstance(1));
        mFragments.add(PrescriptionListFragment.newInstance(2));

        openPrescriptionCountPresenter.getOpenPrescriptionCount();
    }

    @Override
    public void openPrescriptionCount(OpenPrescriptionCountBean bean) {
        // Each title carries its count, for example "已开(12)" when getSumCount returns 12.
        tabsList.add("已开(" +bean.getSumCount() + ")");
        tabsList.add("已购买" +"(" + bean.getPurchasedCount() + ")");
        tabsList.add("未购买" +"(" + bean.getNoPurchasedCount() + ")");
        BehindViewPagerAdapter viewPagerAdapter = new BehindViewPagerAdapter(getSupportFragmentManager(), tabsList, mFragments);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages every fragment
        // stays created while swiping.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(viewPagerAdapter);
        // The current item is set only after the adapter is attached, so the requested page can be
        // applied.
        viewPager.setCurrentItem(index);
    }
}
