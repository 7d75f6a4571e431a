/*
 * Shows the signed-in doctor's share card and lets the user save or share a picture of it. init
 * asks the presenter for share data, and setDoctorShareInfo then fills in the name, title,
 * practice place, QR image, head image and expiry text. Both buttons lead to choicePhotoWrapper,
 * which checks storage write permission. Once it is held, save draws llCard into a Bitmap and
 * hands it to SaveOrShareUtils with a flag that picks share or save.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.user.DoctorShareInfoModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.manger.SaveOrShareUtils;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.DoctorSharePresenterPresenter;
import com.telvarix.doctor.mvp2.view.user.DoctorShareView;
import com.telvarix.zfy_common.widget.utils.PackageUtils;
import com.telvarix.zfy_common.widget.view.RoundImageView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = DoctorSharePresenterPresenter.class)
public class DoctorCardActivity extends BaseMvpActivity implements DoctorShareView {

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_history)
    TextView tvDoctorHistory;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_doctor_job)
    TextView tvDoctorJob;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @PresenterVariable
    DoctorSharePresenterPresenter doctorSharePresenterPresenter;


    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("我的名片");
        // The data comes back through setDoctorShareInfo. Until then the card views keep their
        // layout defaults.
        doctorSharePresenterPresenter.getDoctorShare();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_doctor_card;
    }

    @Override
    public void initListen() {

    }

    /**
     * Save passes false and share passes true. Share also needs PackageUtils.isWeixinAvilible to
     * return true; otherwise only a toast is shown and nothing is written.
     */
    @OnClick({R.id.bt_save, R.id.bt_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                choicePhotoWrapper(false);
                break;
            case R.id.bt_share:
                if (PackageUtils.isWeixinAvilible(mContext)) {
                    choicePhotoWrapper(true);
                } else {
                    showToast("请先安装微信");
                }
                break;
            default:
                break;
        }
    }

    private static final int WRITE_EXTERNAL_STORAGE = 0x01;

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
    private void choicePhotoWrapper(boolean isShare) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If the permission is already held, the picture is taken right away. Otherwise this call
        // only starts a permission request and saves nothing.
        if (EasyPermissions.hasPermissions(this, perms)) {
            save(isShare);
        } else {
            EasyPermissions.requestPermissions(this, "保存图片需要以下权限:\n\n1.访问设备",
                    WRITE_EXTERNAL_STORAGE, perms);
        }
    }

    private void save(boolean isShare) {
        // Captures the llCard container, so the picture holds whatever the card shows when the
        // button is tapped.
        Bitmap cacheBitmap = SaveOrShareUtils.createViewBitmap(llCard);
        SaveOrShareUtils.saveBitmap(cacheBitmap, mContext, isShare);
    }

    @Override
    public void setDoctorShareInfo(DoctorShareInfoModel model) {
        tvDoctorName.setText(model.getDoctorName());
        tvDoctorJob.setText(model.getTitleName());
        GlideLoader.loadNetWorkResource(mContext, model.getQrcode(), ivCode);
        // The head image comes from UserManager, not from the share model.
        GlideLoader.loadNetWorkResource(mContext, UserManager.Companion.getDoctorHead(), ivHead);
        tvDoctorHistory.setText(model.getPracticePlace());
        // getInvalidTime is inserted as returned, with no formatting. A null value shows as the
        // text null.
        tvTips.setText("此二维码将于"+model.getInvalidTime()+"过期");
    }
}
