/*
 * Builds a two-tab pager screen whose first tab shows an EngineDiagnoseBehindFragment and whose
 * second shows a DiagnoseBehindFragment. The activity also acts as its own presenter view.
 */
package com.telvarix.doctor.mvp.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telvarix.doctor.R
import com.telvarix.doctor.adapter.viewpager.BehindViewPagerAdapter
import com.telvarix.doctor.app.BasePresenterActivity
import com.telvarix.doctor.fragment.DiagnoseBehindFragment
import com.telvarix.doctor.fragment.EngineDiagnoseBehindFragment
import com.telvarix.doctor.mvp.contact.DiagnoseBehindManagerContact
import com.telvarix.doctor.mvp.presenterImpl.DiagnoseBehindManagerPreImpl
import kotlinx.android.synthetic.main.activity_diagnose_behind_manager.*

class DiagnoseBehindManagerActivity : BasePresenterActivity<DiagnoseBehindManagerContact.DiagnoseBehindManagerView, DiagnoseBehindManagerPreImpl>(), DiagnoseBehindManagerContact.DiagnoseBehindManagerView {

    override fun presenterView(): DiagnoseBehindManagerContact.DiagnoseBehindManagerView? {
        return this
    }

    private var mFragments = ArrayList<Fragment>()
    private var tabsList = ArrayList<String>()
    // Fragments and titles are added in the same order, so the title at index i labels the
    // fragment at index i. BehindViewPagerAdapter receives both lists together.
    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBar("随诊管理")
        mFragments.add(EngineDiagnoseBehindFragment())
        mFragments.add(DiagnoseBehindFragment())
        tabsList.add("发起随诊")
        tabsList.add("我的随诊")
        val behindViewPagerAdapter = BehindViewPagerAdapter(supportFragmentManager, tabsList, mFragments)
        view_pager.adapter = behindViewPagerAdapter
        // With only two pages, a limit of 10 keeps both fragments attached. Switching tabs
        // therefore does not destroy and rebuild either one.
        view_pager.offscreenPageLimit = 10
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.setTabsFromPagerAdapter(behindViewPagerAdapter)
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_diagnose_behind_manager
    }
}
