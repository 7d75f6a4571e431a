/*
 * Abstract question with its options, plus a view id that stays -1 until setViewId stores one.
 * compareTo parses string sorts and orders them ascending, and puts subjects that have a sort
 * before those without one: a null sort compared with "4" returns 1.
 */
package com.telvarix.zfy_common.widget.template.data.base;

import androidx.annotation.IdRes;

import java.util.List;

public abstract class SubjectTemp<T extends OptionTemp>
        implements Comparable<SubjectTemp> {
    public abstract String getSubjectContent();

    public abstract List<T> getOptionList();

    public abstract String getSort();

    public abstract String getSubjectAnswer();

    public abstract String getSubjectType();

    public abstract boolean isOnlyShow();

    private int mViewId = -1;

    public int getViewId() {
        return mViewId;
    }

    public void setViewId(@IdRes int mViewId) {
        this.mViewId = mViewId;
    }

    @Override
    public int compareTo(SubjectTemp another) {
        String N = another.getSort();
        String M = this.getSort();

        // Non-numeric sort text makes Integer.parseInt throw NumberFormatException.
        if (M != null && N != null) {
            // 从小到大排序
            return Integer.parseInt(M) - Integer.parseInt(N);
        } else if (N != null) {
            return 1;
        } else if (M != null) {
            return -1;
        } else {
            return 0;
        }
    }
}
