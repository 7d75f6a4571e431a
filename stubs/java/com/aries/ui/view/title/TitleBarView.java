// Stand-in for UIWidget's TitleBarView (com.aries.ui, not served here; FastLib's title bar). The app's
// layouts carry their own title rows and none of its code sets this bar up, so it is a plain strip.
package com.aries.ui.view.title;

import android.content.Context;
import android.widget.LinearLayout;

public class TitleBarView extends LinearLayout {

    public TitleBarView(Context context) {
        super(context);
    }
}
