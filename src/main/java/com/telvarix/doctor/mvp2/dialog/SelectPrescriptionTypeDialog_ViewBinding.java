/*
 * Binds the grid RecyclerView of SelectPrescriptionTypeDialog and sends clicks on its cancel
 * button to onViewClicked. The button view is kept in a field so unbind can detach its listener.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPrescriptionTypeDialog_ViewBinding implements Unbinder {
    private SelectPrescriptionTypeDialog target;

    private View view7f0903fa;

    @UiThread
    public SelectPrescriptionTypeDialog_ViewBinding(SelectPrescriptionTypeDialog target, View source) {
        this.target = target;

        View view;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0903fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the dialog's handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPrescriptionTypeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;

        // Detaching the listener stops it holding the dialog once unbind has run; a second unbind
        // throws before this point.
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
    }
}
