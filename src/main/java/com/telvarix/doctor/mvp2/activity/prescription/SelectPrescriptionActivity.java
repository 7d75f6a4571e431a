/*
 * Screen with three tabs backed by a ViewPager, each page a fragment for picking a prescription.
 * init builds the fragment list, then openPrescriptionCount adds the matching tab titles and
 * connects the pager and tab bar. Titles and fragments are paired by position, so their orders
 * must stay aligned.
 */
package com.telvarix.doctor.mvp2.activity.prescription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.viewpager.BehindViewPagerAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.PrescriptionSelectFragment;
import com.telvarix.doctor.mvp2.fragment.SelectCommonlyClassFragment;
import com.telvarix.doctor.mvp2.fragment.SelectCommonlyPrescriptionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择方剂
 */
public class SelectPrescriptionActivity extends BaseMvpActivity {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabsList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {


        initback();
        initWhite();

        mFragments.add(PrescriptionSelectFragment.newInstance(0));
        mFragments.add(new SelectCommonlyPrescriptionFragment());
        mFragments.add(new SelectCommonlyClassFragment());
        // Must run after the three fragments are added, since the adapter is built from mFragments
        // inside it.
        openPrescriptionCount();
    }

    @Override
    public void initListen() {

    }

    public void openPrescriptionCount() {
        tabsList.add("历史方");
        tabsList.add("常用方");
        tabsList.add("经典方");
        BehindViewPagerAdapter adapter = new BehindViewPagerAdapter(getSupportFragmentManager(), tabsList, mFragments);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both other pages alive from any tab, so every
        // fragment stays created while switching.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_list;
    }


}
