/*
 * Binds the four views of SelectPlasterDialog's layout into its fields, each one required and
 * type-checked, and sets them back to null on unbind.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPlasterDialog_ViewBinding implements Unbinder {
    private SelectPlasterDialog target;

    @UiThread
    public SelectPlasterDialog_ViewBinding(SelectPlasterDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view has a
        // different type; the quoted text names the field in that error.
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.rvPharmacy = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy, "field 'rvPharmacy'",
                RecyclerView.class);
        target.rvPharmacyChild = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_child, "field " +
                "'rvPharmacyChild'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPlasterDialog target = this.target;
        // The target is set to null first, so a second unbind call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.rvPharmacy = null;
        target.rvPharmacyChild = null;
        target.tvTitle = null;
    }
}
