/*
 * Lets the user enter or edit a consignee name, phone and address, then either saves it through
 * AddressEditPresenter or hands it back to the calling screen as text. init reads editType and an
 * optional AddressBean or "$"-joined string from the intent extras and pre-fills the form. The
 * area dialog and the saved string share one address form: province, city, area and detail, four
 * parts joined by "-". On save the input is checked, then the mode picks either a presenter call
 * or a result Intent; the presenter path ends in addAddress or reAddress, each of which closes the
 * screen.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.AddressBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.AddressEditPresenter;
import com.telvarix.doctor.mvp2.view.clinic.AddressEditView;
import com.telvarix.doctor.util.Utils;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.zfy_common.widget.address_select.AddressSelectDialog;

@CreatePresenter(presenter = AddressEditPresenter.class)
public class AddAddressActivity extends BaseMvpActivity<AddressEditPresenter> implements AddressEditView, ViewClickUtils.Action1<View> {
    @PresenterVariable
    AddressEditPresenter addressEditPresenter;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.et_consignee_name)
    EditText etConsigneeName;
    @BindView(R.id.et_consignee_tel)
    EditText etConsigneeTel;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.tv_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.et_consignee_address_detail)
    EditText etConsigneeAddressDetail;
    @BindView(R.id.bt_save_address)
    Button btSaveAddress;
    private String userId;
    private String shippingAddress;//收货信息 详细地址$收货人$电话
    /**
     * 0 adds through the presenter and 1 updates through the presenter. 2 and 3 hand the text back
     * to the caller with result code EDIT_ADDRESS_RESPONSE.
     */
    private int editType = 0;
    /*
        新增传递 用户id
        修改传递 用户id  数据
        选择器   传递 收货信息
     */
    private AddressBean addressBean;
    /**
     * Province-city-area part of the address, three parts joined by "-". It stays null until it is
     * pre-filled or picked in the dialog, and a null value blocks saving.
     */
    private String address;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initListen() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("新增地址");
        // getExtras() must be non-null; if the editType key is missing, getInt yields 0, which is
        // the add mode.
        editType = getIntent().getExtras().getInt("editType");
        switch (editType) {
            case 1:
                userId = getIntent().getExtras().getString("userId");
                addressBean = (AddressBean) getIntent().getExtras().getSerializable("address");
                setTitleAndBar("编辑用户地址");
                initUI();
                break;
            case 3:
                userId = getIntent().getExtras().getString("userId");
                addressBean = (AddressBean) getIntent().getExtras().getSerializable("address");
                setTitleAndBar("编辑用户地址");
                initUI();
                break;
            case 2:
                // Without this key the form stays empty, so mode 2 then acts as a new entry whose
                // text is returned to the caller.
                if (getIntent().getExtras().containsKey("shippingAddress")) {
                    shippingAddress = getIntent().getExtras().getString("shippingAddress");
                    if (shippingAddress != null) {
                        setTitleAndBar("修改地址");
                        initUI1(shippingAddress);
                    }
                } else {
                    setTitleAndBar("新增地址");
                }
                break;
            case 0:
                userId = getIntent().getExtras().getString("userId");
                break;
            default:
                break;
        }
        // Both clickable views route to onClick through this activity's Action1 implementation.
        ViewClickUtils.setOnClickListeners(this, rlSelectAddress, btSaveAddress);
    }

    private void initUI1(String shippingAddress) {
        // Example: "A-B-C-Room 1-2$N$T" splits on the escaped "$" into the address, name and
        // phone. The limit of 4 below then yields "A", "B", "C" and "Room 1-2", so hyphens inside
        // the detail stay in the last part.
        String[] Address = shippingAddress.split("\\$");
        etConsigneeName.setText(Address[1]);
        etConsigneeTel.setText(Address[2]);
        String[] addressdetail = Address[0].split("-", 4);
        address = addressdetail[0] + "-" + addressdetail[1] + "-" + addressdetail[2];
        tvConsigneeAddress.setText(addressdetail[0] + "-" + addressdetail[1] + "-" + addressdetail[2]);
        etConsigneeAddressDetail.setText(addressdetail[3]);
    }

    /**
     * Pre-fills the form from the passed AddressBean. If the stored address is null or has fewer
     * than four "-" parts, the address fields stay empty and address stays null, so saving needs a
     * new pick in the dialog.
     */
    private void initUI() {
        etConsigneeName.setText(addressBean.getConsigneeName());
        etConsigneeTel.setText(addressBean.getConsigneePhone());
        String suffererAddress = addressBean.getSuffererAddress();
        if (suffererAddress == null) {
            return;
        }
        String[] split = suffererAddress.split("-", 4);
        if (4 > split.length) {
            return;
        }
        tvConsigneeAddress.setText(split[0] + "-" + split[1] + "-" + split[2]);
        address = split[0] + "-" + split[1] + "-" + split[2];
        etConsigneeAddressDetail.setText(split[3]);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_save_address) {
            addaddressInfo();
        } else if (view.getId() == R.id.rl_select_address) {
            // A fresh dialog is made on each tap. Its listener overwrites address with the chosen
            // names in the same three-part form that init splits.
            AddressSelectDialog addressSelectDialog = new AddressSelectDialog(mContext);
            addressSelectDialog.show();
            addressSelectDialog.setAreaSelectListener((pro, city, area) -> {
                address = pro.getName() + "-" + city.getName() + "-" + area.getName();
                tvConsigneeAddress.setText(address);
            });
        }
    }

    private void addaddressInfo() {
        // The three text fields must pass ViewClickUtils.isEmpty and an area must be picked before
        // the phone is checked by Utils.isMobileNO; one toast covers any missing value.
        if (ViewClickUtils.isEmpty(etConsigneeName) || ViewClickUtils.isEmpty(etConsigneeTel) || ViewClickUtils.isEmpty(etConsigneeAddressDetail) || address == null) {
            showToast("请完善收货信息");
            return;
        }
        if (!Utils.isMobileNO(etConsigneeTel.getText().toString())) {
            showToast("请输入正确的手机号码");
            return;
        }
        switch (editType) {
            case 0:
                // Mode 0 sends the full address as one string, the area plus "-" plus the trimmed
                // detail, for example "A-B-C-Room 1".
                addressEditPresenter.addAddressList(userId, etConsigneeName.getText().toString().trim(), etConsigneeTel.getText().toString().trim(), address + "-" + etConsigneeAddressDetail.getText().toString().trim());
                break;
            case 1:
                // Mode 1 keeps the bean's id and its getIfFirst value, so only the name, phone and
                // address change.
                addressEditPresenter.reAddressList(addressBean.getSuffererAddressId(), etConsigneeName.getText().toString().trim(), etConsigneeTel.getText().toString().trim(),
                        address + "-" + etConsigneeAddressDetail.getText().toString().trim(), addressBean.getIfFirst());
                break;
            case 2:
                Intent intent2 = new Intent();
                Bundle b2 = new Bundle();
                // The result string has the layout initUI1 reads: address and detail, then name,
                // then phone, joined by "$". It can therefore be passed back in later as
                // shippingAddress.
                b2.putString("addressInfo", address + "-" + etConsigneeAddressDetail.getText().toString().trim()
                        + "$" +
                        etConsigneeName.getText().toString().trim()
                        + "$" +
                        etConsigneeTel.getText().toString().trim());
                intent2.putExtras(b2);
                // The caller matches on result code EDIT_ADDRESS_RESPONSE.
                setResult(JumpCodeConstants.EDIT_ADDRESS_RESPONSE, intent2);
                finish();
                break;
            // Mode 3 returns the same result as mode 2, even though init loads its data from an
            // AddressBean as in mode 1.
            case 3:
                Intent intent3 = new Intent();
                Bundle b3 = new Bundle();
                b3.putString("addressInfo", address + "-" + etConsigneeAddressDetail.getText().toString().trim()
                        + "$" +
                        etConsigneeName.getText().toString().trim()
                        + "$" +
                        etConsigneeTel.getText().toString().trim());
                intent3.putExtras(b3);
                setResult(JumpCodeConstants.EDIT_ADDRESS_RESPONSE, intent3);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void addAddress() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void reAddress() {
        showToast("修改成功");
        finish();
    }

}
