/*
 * Finds the four views that HospitalFeeSettingActivity marks with @BindView, assigns them to its
 * fields, and sets them back to null when unbind is called.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class HospitalFeeSettingActivity_ViewBinding implements Unbinder {
  private HospitalFeeSettingActivity target;

  @UiThread
  public HospitalFeeSettingActivity_ViewBinding(HospitalFeeSettingActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalFeeSettingActivity_ViewBinding(HospitalFeeSettingActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a Switch; the other three
    // lookups follow the same rule.
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.tvFeeHospital = Utils.findRequiredViewAsType(source, R.id.tv_fee_hospital, "field 'tvFeeHospital'", TextView.class);
    target.setFee = Utils.findRequiredViewAsType(source, R.id.set_fee, "field 'setFee'", RelativeLayout.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalFeeSettingActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch2 = null;
    target.tvFeeHospital = null;
    target.setFee = null;
    target.btSave = null;
  }
}
