// Stand-in for FastLib (com.aries.library.fast, not served here): a BasisActivity with a title bar
// handed to setTitleBar before initView.
package com.aries.library.fast.module.activity;

import com.aries.library.fast.basis.BasisActivity;
import com.aries.library.fast.i.IFastTitleView;
import com.aries.ui.view.title.TitleBarView;

public abstract class FastTitleActivity extends BasisActivity implements IFastTitleView {

    protected TitleBarView mTitleBar;

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        mTitleBar = new TitleBarView(this);
        setTitleBar(mTitleBar);
    }
}
