/*
 * Connects the four view fields of SelectPharmacyV3Dialog to views in its layout and later clears
 * them. The constructor finds each view by id in source, and Utils.findRequiredViewAsType throws
 * with the field's name if an id is missing or has another view type. unbind nulls the same fields
 * and forgets the target.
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

public class SelectPharmacyV3Dialog_ViewBinding implements Unbinder {
    private SelectPharmacyV3Dialog target;

    @UiThread
    public SelectPharmacyV3Dialog_ViewBinding(SelectPharmacyV3Dialog target, View source) {
        this.target = target;

        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.rvPharmacy = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy, "field 'rvPharmacy'", RecyclerView.class);
        target.rvPharmacyChild = Utils.findRequiredViewAsType(source, R.id.rv_pharmacy_child, "field 'rvPharmacyChild'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPharmacyV3Dialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes a repeated unbind fail on the check above.
        this.target = null;

        target.tvClose = null;
        target.rvPharmacy = null;
        target.rvPharmacyChild = null;
        target.tvTitle = null;
    }
}
