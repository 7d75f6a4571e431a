package com.telvarix.doctor.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a window with a translucent status bar: a view of the status bar's
 * height is laid at the top of the decor view, behind the system's icons. Without the
 * translucent flag the window's own status bar colour is set instead.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private final boolean translucent;
    private final View statusBarTintView;
    private boolean statusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
        Window window = activity.getWindow();
        translucent = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setVisibility(View.GONE);
        if (translucent) {
            ((ViewGroup) window.getDecorView()).addView(statusBarTintView);
        }
    }

    public boolean isStatusBarTintEnabled() {
        return statusBarTintEnabled;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours the status bar with a colour resource (it takes effect while the tint is enabled).
     */
    public void setStatusBarTintResource(int res) {
        int color = ContextCompat.getColor(activity, res);
        statusBarTintView.setBackgroundColor(color);
        if (!translucent && statusBarTintEnabled) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    private static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
