// Stand-in for FastLib (com.aries.library.fast, not served here): a screen that sets up its title bar.
package com.aries.library.fast.i;

import com.aries.ui.view.title.TitleBarView;

public interface IFastTitleView {
    void setTitleBar(TitleBarView titleBar);
}
