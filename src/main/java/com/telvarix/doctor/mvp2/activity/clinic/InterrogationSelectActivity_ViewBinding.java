/*
 * Binds InterrogationSelectActivity's patient header views and its two tappable rows by view id,
 * and clears all seven fields on unbind. Binding must finish before the activity touches these
 * fields, since each field starts out null.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class InterrogationSelectActivity_ViewBinding implements Unbinder {
  private InterrogationSelectActivity target;

  @UiThread
  public InterrogationSelectActivity_ViewBinding(InterrogationSelectActivity target) {
    // Looks views up from the window's decor view, so the content layout must already be set or
    // every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterrogationSelectActivity_ViewBinding(InterrogationSelectActivity target, View source) {
    this.target = target;

    target.ivPatientHead = Utils.findRequiredViewAsType(source, R.id.iv_patient_head, "field 'ivPatientHead'", ImageView.class);
    // The name field is bound as MediumBoldTextView, so a plain TextView at this id would make the
    // lookup throw.
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", MediumBoldTextView.class);
    target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvPatientTel = Utils.findRequiredViewAsType(source, R.id.tv_patient_tel, "field 'tvPatientTel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.llInterrogation = Utils.findRequiredViewAsType(source, R.id.ll_interrogation, "field 'llInterrogation'", LinearLayout.class);
    target.llOnLine = Utils.findRequiredViewAsType(source, R.id.ll_on_line, "field 'llOnLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterrogationSelectActivity target = this.target;
    // Unbind may run only once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them fails.
    target.ivPatientHead = null;
    target.tvPatientName = null;
    target.tvPatientAge = null;
    target.tvPatientTel = null;
    target.tvAddressDetail = null;
    target.llInterrogation = null;
    target.llOnLine = null;
  }
}
