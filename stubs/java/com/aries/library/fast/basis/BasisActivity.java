// Stand-in for FastLib (com.aries.library.fast, not served here): the base activity that sets the
// content layout and then calls initView.
package com.aries.library.fast.basis;

import android.app.Activity;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BasisActivity extends RxAppCompatActivity {

    protected Activity mContext;

    public abstract int getContentLayout();

    public abstract void initView(Bundle savedInstanceState);

    /** Runs after the content is set and before initView. */
    protected void beforeInitView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentLayout());
        beforeInitView();
        initView(savedInstanceState);
    }
}
