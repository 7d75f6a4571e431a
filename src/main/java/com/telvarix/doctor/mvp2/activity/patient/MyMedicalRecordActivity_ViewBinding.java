/*
 * Fills MyMedicalRecordActivity's search box, list and refresh layout fields from its layout, and
 * clears them again on unbind(). Construction looks up each id under a root view, which by default
 * is the window's decor view. unbind() nulls the three fields and its own reference, and throws if
 * called a second time.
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

public class MyMedicalRecordActivity_ViewBinding implements Unbinder {
    private MyMedicalRecordActivity target;

    @UiThread
    public MyMedicalRecordActivity_ViewBinding(MyMedicalRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMedicalRecordActivity_ViewBinding(MyMedicalRecordActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, fails the lookup with an exception naming the
        // field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvHistoryWay = Utils.findRequiredViewAsType(source, R.id.rv_history_way, "field 'rvHistoryWay'", RecyclerView.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMedicalRecordActivity target = this.target;
        // A null target marks a binding that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvHistoryWay = null;
        target.swip = null;
    }
}
