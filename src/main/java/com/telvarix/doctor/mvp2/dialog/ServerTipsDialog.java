/*
 * A tips dialog with fixed content, built from a layout with a title, a content view and a confirm
 * button. Pressing the confirm button closes it. It takes no arguments; newInstance only attaches
 * an empty Bundle.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

public class ServerTipsDialog extends BaseMvpFragmentDialog {
    public static final String TAG = ServerTipsDialog.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_sure)
    TextView btSure;

    public static ServerTipsDialog newInstance() {
        Bundle args = new Bundle();
        ServerTipsDialog fragment = new ServerTipsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The close action is set here through findViewById, because the binding class only stores
        // the views and attaches no click handler.
        findViewById(R.id.bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_server_tips;
    }
}
