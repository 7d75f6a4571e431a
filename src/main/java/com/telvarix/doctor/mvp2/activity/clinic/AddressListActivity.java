/*
 * Shows a user's saved addresses and lets the caller pick one, or opens AddAddressActivity to add
 * or edit an address. init sets userId and creates the adapter, and initListen wires clicks on
 * that adapter. Every onResume asks AddressListImpl for the list, which arrives through
 * setAddressList. Choosing a row returns its AddressBean as the activity result.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.AddressListAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.AddressBean;
import com.telvarix.doctor.mvp.presenterImpl.AddressListImpl;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.view.AddressListView;
import com.telvarix.doctor.util.ViewClickUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@CreatePresenter(presenter = AddressListImpl.class)
public class AddressListActivity extends BaseMvpActivity implements AddressListView {
    @PresenterVariable
    AddressListImpl addressListPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.bt_add_address)
    Button btAddAddress;
    private String userId;
    private AddressListAdapter addressListAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows entries that AddAddressActivity added or changed before
        // it finished. This relies on init having set userId.
        addressListPresenter.getAddressList(userId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // userId must come in the extras; it is passed on to every AddAddressActivity launch.
        userId = getIntent().getExtras().getString("userId");
        setTitle("用户地址");
        initWhite();
        initback();
        rvAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        addressListAdapter = new AddressListAdapter();
        rvAddressList.setAdapter(addressListAdapter);
    }

    @Override
    public void initListen() {
        // Mode 0 of AddAddressActivity adds a new address for this user through its presenter.
        ViewClickUtils.setOnClickListeners(v -> {
            Bundle b = new Bundle();
            b.putString("userId", userId);
            b.putInt("editType", 0);
            skipAct(AddAddressActivity.class, b);
        }, btAddAddress);

        // Uses the adapter made in init, so init must run before initListen.
        addressListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("address", addressListAdapter.getItem(position));
            intent.putExtras(b);
            // The caller matches on result code SELECT_ADDRESS_RESPONSE and reads the AddressBean
            // under "address".
            setResult(JumpCodeConstants.SELECT_ADDRESS_RESPONSE, intent);
            finish();
        });

        // A click on a child view inside a row opens the editor in mode 1 with that row's bean.
        // The change is then saved as an update, and the list reloads on return.
        addressListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            b.putString("userId", userId);
            b.putSerializable("address", addressListAdapter.getItem(position));
            b.putInt("editType", 1);
            skipAct(AddAddressActivity.class, b);
        });
    }

    @Override
    public void setAddressList(@NotNull List<AddressBean> list) {
        // setNewData replaces the adapter's rows with the returned list.
        addressListAdapter.setNewData(list);
    }
}
