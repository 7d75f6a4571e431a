/*
 * Hosts two MedicalChildFragment pages, built with arguments 0 and 1, in a ViewPager under a tab
 * strip. The tab titles come from tabsList in the same order. init fills both lists before
 * building the adapter, because the adapter pairs each title with its page by position.
 */
package com.telvarix.doctor.mvp2.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.viewpager.BehindViewPagerAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class MedicalFragment extends BaseMvpFragment {
  @BindView(R.id.tab_layout)
  XTabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager  viewPager;
  private List<Fragment> mFragments = new ArrayList<>();
  private List<String> tabsList = new ArrayList<>();
  @Override
  protected void init() {
    mFragments.add(MedicalChildFragment.newInstance(0));
    mFragments.add(MedicalChildFragment.newInstance(1));
    tabsList.add("我的医案");
    tabsList.add("经典书方");
    // The child fragment manager ties both pages to this fragment's lifecycle rather than the
    // activity's.
    BehindViewPagerAdapter adapter = new BehindViewPagerAdapter(getChildFragmentManager(), tabsList, mFragments);
    viewPager.setAdapter(adapter);
    // Retaining pages within two positions of the current one covers both pages, so neither is
    // rebuilt on swipe.
    viewPager.setOffscreenPageLimit(2);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabsFromPagerAdapter(adapter);
  }



  @Override
  public int getLayoutId() {
    return R.layout.fragment_medical;
  }

}
