/*
 * Binds the single RecyclerView of SelectPrescriptionDialog into its rvDrugs field and clears it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class SelectPrescriptionDialog_ViewBinding implements Unbinder {
    private SelectPrescriptionDialog target;

    @UiThread
    public SelectPrescriptionDialog_ViewBinding(SelectPrescriptionDialog target, View source) {
        this.target = target;

        // Throws if rv_drugs is missing from the layout or is not a RecyclerView.
        target.rvDrugs = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'rvDrugs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPrescriptionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDrugs = null;
    }
}
