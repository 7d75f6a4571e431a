package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UpdateApkBean;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Announces a new version. "立即更新" reports to the listener, which starts the download, and
 * closes the dialog; "以后再说" only closes it.
 */
public class UpdateApkDialog extends BaseMvpFragmentDialog {
    public static final String TAG = UpdateApkDialog.class.getSimpleName();
    private OnUpdateListen onUpdateListen;

    public static UpdateApkDialog newInstance(UpdateApkBean updateApkBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", updateApkBean);
        UpdateApkDialog fragment = new UpdateApkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setCancelable(false);
        UpdateApkBean updateApkBean = (UpdateApkBean) getArguments().getSerializable("data");
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本");
        ((TextView) findViewById(R.id.tv_content)).setText("新版本 V" + updateApkBean.getVersionName() + " 已发布，是否立即更新？");
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setText("以后再说");
        tvSure.setText("立即更新");
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            if (onUpdateListen != null) {
                onUpdateListen.call();
            }
            dismiss();
        });
    }

    public UpdateApkDialog setOnUpdateListen(OnUpdateListen onUpdateListen) {
        this.onUpdateListen = onUpdateListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_or_cancel;
    }

    public interface OnUpdateListen {
        void call();
    }
}
