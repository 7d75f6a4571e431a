/*
 * Binds PatientHistoryActivity's search box, history list and refresh layout to views found by id
 * under a root view, which by default is the window's decor view. unbind() clears those fields.
 * The stored target is non-null only between construction and the first unbind(), and a second
 * call throws.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class PatientHistoryActivity_ViewBinding implements Unbinder {
    private PatientHistoryActivity target;

    @UiThread
    public PatientHistoryActivity_ViewBinding(PatientHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientHistoryActivity_ViewBinding(PatientHistoryActivity target, View source) {
        this.target = target;

        // Each id must exist with the given class, or construction fails with an exception naming
        // the field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvHistoryWay = Utils.findRequiredViewAsType(source, R.id.rv_history_way, "field 'rvHistoryWay'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind() call throw instead of clearing the
        // fields again.
        this.target = null;

        target.etSearch = null;
        target.rvHistoryWay = null;
        target.swip = null;
    }
}
