/*
 * Butter Knife view binding for AddAddressActivity. The constructors look up each layout view by
 * id, cast it to the field's type and store it in the activity's fields, and unbind clears them
 * again. The one-argument constructor searches the window's decor view, so the layout must already
 * be set.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // stated class; the string names the field in that error.
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
        target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_consignee_name, "field 'etConsigneeName'", EditText.class);
        target.etConsigneeTel = Utils.findRequiredViewAsType(source, R.id.et_consignee_tel, "field 'etConsigneeTel'", EditText.class);
        target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
        target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
        target.etConsigneeAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_consignee_address_detail, "field 'etConsigneeAddressDetail'", EditText.class);
        target.btSaveAddress = Utils.findRequiredViewAsType(source, R.id.bt_save_address, "field 'btSaveAddress'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once unbound.
        target.tvConsigneeName = null;
        target.etConsigneeName = null;
        target.etConsigneeTel = null;
        target.rlSelectAddress = null;
        target.tvConsigneeAddress = null;
        target.etConsigneeAddressDetail = null;
        target.btSaveAddress = null;
    }
}
