/*
 * Binds the list and title views of SelectPrescriptionSetDialog and sends clicks on both the
 * cancel and confirm buttons to its onViewClicked, which tells them apart by view id. The two
 * button views are kept in fields so unbind can detach their listeners.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPrescriptionSetDialog_ViewBinding implements Unbinder {
    private SelectPrescriptionSetDialog target;

    private View view7f0903fa;
    private View view7f0904db;

    @UiThread
    public SelectPrescriptionSetDialog_ViewBinding(SelectPrescriptionSetDialog target, View source) {
        this.target = target;

        View view;
        target.rvBan = Utils.findRequiredViewAsType(source, R.id.rv_ban, "field 'rvBan'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0903fa = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so one tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so the dialog can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f0904db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPrescriptionSetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBan = null;
        target.tvTitle = null;

        // Removing the listeners stops them, which capture the dialog, from holding it after
        // unbind.
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
        view7f0904db.setOnClickListener(null);
        view7f0904db = null;
    }
}
