/*
 * Shows two tabbed pages in a ViewPager: a patient archive fragment built from the "suffererId"
 * and "suffererArchivesId" extras, and a disease-course fragment. Fragments and tab titles are
 * kept in two parallel lists, where index i of tabsList labels index i of mFragments, so entries
 * must be added to both in the same order. The adapter reads both lists, and the tab layout takes
 * its tabs from that adapter.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.viewpager.BehindViewPagerAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.DiseaseMangerFragment;
import com.telvarix.doctor.mvp2.fragment.PatientArchivesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :档案
 */
public class PatientMangerActivity extends BaseMvpActivity {

    /**
     * Page order follows insertion order; it must stay the same length as tabsList.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabsList = new ArrayList<>();
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void init(Bundle savedInstanceState) {
        initback();
        initWhite();
        // getStringExtra returns null for an absent key, and such a null is passed to the fragment
        // unchanged.
        mFragments.add(PatientArchivesFragment.newInstance(getIntent().getStringExtra("suffererId"), getIntent().getStringExtra("suffererArchivesId")));
        mFragments.add(new DiseaseMangerFragment());
        tabsList.add("患者档案");
        tabsList.add("病程管理");
        BehindViewPagerAdapter adapter = new BehindViewPagerAdapter(getSupportFragmentManager(), tabsList, mFragments);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Builds the tabs from the adapter's titles after the tab layout is linked to the pager.
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_manger;
    }

    @Override
    public void initListen() {

    }
}
