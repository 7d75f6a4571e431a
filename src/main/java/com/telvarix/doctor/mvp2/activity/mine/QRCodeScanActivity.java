/*
 * Runs a camera QR scanner that looks for codes whose URI names a clinic and offers to bind to it,
 * once storage and camera permissions are held. Scanning starts in onStart through qrCode and
 * stops in onStop, so the camera runs only while the screen is visible. Permission results come
 * back through EasyPermissions into onPermissionsGranted or onPermissionsDenied. The scanner view
 * reports each decoded text to onScanQRCodeSuccess, which parses it, pauses the camera and shows a
 * confirm dialog. Confirming sends the clinic id to the bind presenter, whose bindSuccess callback
 * shows a tip dialog that closes the activity; cancelling restarts scanning.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.BindPharmacyBean;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelDialog;
import com.telvarix.doctor.mvp2.dialog.TipsDialog;
import com.telvarix.doctor.mvp2.presenter.mine.BindPharmacyPresenter;
import com.telvarix.doctor.mvp2.view.mine.BindPharmacyView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = BindPharmacyPresenter.class)
public class QRCodeScanActivity extends BaseMvpActivity
        implements EasyPermissions.PermissionCallbacks, QRCodeView.Delegate,
        BindPharmacyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.qr_code_scanning_zxing_view)
    ZXingView zXingView;
    @PresenterVariable
    BindPharmacyPresenter bindPharmacyPresenter;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("扫码绑定");
        // Routes decode results and camera events from the scanner view to this activity's
        // QRCodeView.Delegate methods.
        zXingView.setDelegate(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so scanning resumes after
        // onStop turned the camera off; without permission it asks instead.
        qrCode();
    }

    @Override
    protected void onStop() {
        super.onStop();
        zXingView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner before the base class tears the activity down.
        zXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * 扫描二维码
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void qrCode() {
        // Both permissions must be held, and hasPermissions is false if either is missing. The
        // request uses code 1, which matches @AfterPermissionGranted, so EasyPermissions calls
        // this method again once both are granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(QRCodeScanActivity.this, perms)) {
            zXingView.startCamera();
            zXingView.startSpotAndShowRect();
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which chooses between onPermissionsGranted,
        // onPermissionsDenied and re-running qrCode.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions can report a partial grant here, so both permissions are checked again
        // before the camera starts.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA))
            return;
        zXingView.startCamera();
        zXingView.startSpotAndShowRect();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the scan permission request code shows the refusal toast.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「扫描二维码」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Strips byte order mark characters; a code starting with one would otherwise fail the
        // prefix check.
        result = result.replace("\uFEFF", "");
        // Any text without the expected scheme prefix is ignored, and scanning is left as it is.
        if (!result.startsWith("zfcloud"))
            return;
        Uri uri = Uri.parse(result);
        // Example: "<scheme>://QRCode?clinicId=12&clinicName=East" parses to authority QRCode,
        // clinicId "12" and clinicName "East". Any other authority falls through the switch with
        // no action.
        if ("zfcloud".equals(uri.getScheme()) && uri.getAuthority() != null) {
            switch (uri.getAuthority()) {
                case "QRCode":
                    // The camera is paused while the dialog is open, so no further codes are read;
                    // the cancel branch restarts it.
                    zXingView.stopCamera();
                    String clinicId = uri.getQueryParameter("clinicId");
                    String reg = uri.getQueryParameter("clinicName");
                    SureOrCancelDialog.newInstance("确定绑定医院 \n\n" + reg)
                            .setOnSureOrCancelListen(new SureOrCancelDialog.OnSetSureOrCancelListen() {
                                @Override
                                public void sure() {
                                    bindPharmacyPresenter.bindPharmacy(clinicId);
                                }

                                @Override
                                public void cancel() {
                                    zXingView.startCamera();
                                    zXingView.startSpotAndShowRect();
                                }
                            }).show(getSupportFragmentManager(), SureOrCancelDialog.TAG);
                    break;

            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void bindSuccess() {
        // Reached after the presenter reports a successful bind; confirming the tip dialog closes
        // the scanner.
        TipsDialog.newInstance(1).setOnSureOrCancelListen(() -> finish()).show(getSupportFragmentManager(), TipsDialog.TAG);
    }

    @Override
    public void unbindSuccess() {

    }

    @Override
    public void setBindPharmacyList(List<BindPharmacyBean> bindPharmacyList) {

    }
}
