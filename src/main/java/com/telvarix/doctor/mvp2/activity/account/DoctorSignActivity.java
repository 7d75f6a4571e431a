/*
 * Collects a hand-drawn signature and returns it to the caller as the path of a PNG file.
 * LinePathView takes the drawing. The recover button clears it, and the confirm button runs
 * saveImg. Once storage write permission is held, saveImg writes the drawing into a zfy folder on
 * external storage, puts the file's absolute path in the result and finishes. CustomAdapt gives
 * this screen a 375 dp design size measured on height.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.widget.LinePathView;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class DoctorSignActivity extends BaseMvpActivity implements CustomAdapt {


    @BindView(R.id.view_path)
    LinePathView viewPath;
    @BindView(R.id.tv_recover)
    TextView tvRecover;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    @Override
    protected int getContentView() {
        return R.layout.activity_doctor_sign;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("填写签名");
    }

    @Override
    public void initListen() {

    }

    /**
     * Recover only clears the drawing, and the screen stays open. Confirm saves and may close the
     * screen.
     */
    @OnClick({R.id.tv_recover, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recover:
                viewPath.clear();
                break;
            case R.id.tv_sure:
                saveImg();
                break;
            default:
                break;
        }
    }

    private static final int WRITE_EXTERNAL_STORAGE = 0x01;

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
    private void saveImg() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without the permission, only a request is made. No file is written and the screen stays
        // open.
        if (EasyPermissions.hasPermissions(this, perms)) {

            // A millisecond timestamp names each file, so each confirm writes a new file. Example:
            // time 1000 gives 1000.png.
            String name = System.currentTimeMillis() + ".png";
            File file = new File(Environment.getExternalStorageDirectory(), "zfy");
            // The folder is created on the first save and reused afterward.
            if (!file.exists()) {
                file.mkdir();
            }
            File path = new File(file, name);

            Bitmap bitmap = viewPath.saveToBitmap(true, 10);
            SaveOrShareUtils.saveBitmap(bitmap, path, mContext);
            Intent intent = new Intent();
            intent.putExtra("path", path.getAbsolutePath());
            // Result code DOCTOR_SIGN_RESPONSE with the absolute path in extra "path". Callers must
            // check both.
            setResult(JumpCodeConstants.DOCTOR_SIGN_RESPONSE, intent);
            finish();

        } else {
            EasyPermissions.requestPermissions(this, "保存图片需要以下权限:\n\n1.访问设备",
                    WRITE_EXTERNAL_STORAGE, perms);
        }
    }

    /**
     * Because isBaseOnWidth returns false, AutoSize treats 375 dp as the screen's height when
     * scaling this activity.
     */
    @Override
    public float getSizeInDp() {

        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
