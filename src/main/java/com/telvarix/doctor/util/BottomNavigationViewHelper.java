/*
 * Resizes the icon view inside each item of a Material bottom navigation bar by editing that
 * view's layout params in place.
 */
package com.telvarix.doctor.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewHelper {

    /**
     * Sets the icon of every item of the bar to width x height pixels.
     */
    public static void setImageSize(BottomNavigationView view, int width, int height) {
        // Assumes the bar's first child is the menu view, with one child per item.
        ViewGroup menuView = (ViewGroup) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View icon = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
            // Items with no Material icon view are skipped instead of failing.
            if (icon == null) {
                continue;
            }
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = width;
            params.height = height;
            // Setting the params back makes the view lay itself out again.
            icon.setLayoutParams(params);
        }
    }
}
