/*
 * Profile editing screen for the logged-in doctor. init prepares the picture folder, restores a
 * pending camera file and asks doctorCodePresenter for a code list; the list that setDoctorCode
 * receives backs the department picker. Pull-to-refresh asks userInfoPresenter for the profile,
 * and setUserInfo fills the form from it. A new avatar goes from the camera or the gallery through
 * a crop activity into cropFile. isSelect then makes save use the request that uploads that
 * picture with the profile, instead of the one that resends the old picture path, and
 * changeInfoSuccess closes the screen.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvarix.doctor.R;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.data.UserInfoBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.ChangeHeadRequest;
import com.telvarix.doctor.data.request.ChangeInfoRequest;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.user.ChangeUserInfoPresenter;
import com.telvarix.doctor.mvp2.presenter.user.DoctorCodePresenter;
import com.telvarix.doctor.mvp2.presenter.user.UserInfoPresenter;
import com.telvarix.doctor.mvp2.view.user.ChangeInfoView;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
import com.telvarix.doctor.mvp2.view.user.UserInfoView;
import com.telvarix.doctor.util.ViewClickUtils;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.doctor.widget.InputVerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = {UserInfoPresenter.class, DoctorCodePresenter.class, ChangeUserInfoPresenter.class})
public class ChangeInfoActivity extends BaseMvpActivity implements DoctorCodeView, UserInfoView, ChangeInfoView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.bt_select_sex)
    RelativeLayout btSelectSex;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_select_area)
    LinearLayout btSelectArea;
    @BindView(R.id.ivv_card_no)
    InputVerView ivvCardNo;
    @BindView(R.id.bt_good_at)
    EditText etGoodAt;
    @BindView(R.id.et_doctor_describe)
    EditText etDoctorDescribe;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.ivv_tel)
    InputVerView ivvTel;
    @BindView(R.id.ivv_doctor_no)
    InputVerView ivvDoctorNo;
    @BindView(R.id.ivv_doctor_title)
    InputVerView ivvDoctorTitle;
    @BindView(R.id.ivv_title_no)
    InputVerView ivvTitleNo;
    @BindView(R.id.ivv_doctor_department)
    InputVerView ivvDoctorDepartment;
    @BindView(R.id.tv_doctor_sex)
    TextView tv_doctor_sex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    // Codes 1 and 2 serve both as permission request codes and as startActivityForResult codes for
    // the camera and the gallery, so onActivityResult tells those two results apart by them; code
    // 3 keeps the crop result separate.
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    private static final int REQUEST_PERMISSION_WRITE = 2;
    private static final int CROP_REQUEST_CODE = 3;

    @PresenterVariable
    UserInfoPresenter userInfoPresenter;
    @PresenterVariable
    ChangeUserInfoPresenter changeUserInfoPresenter;
    @PresenterVariable
    DoctorCodePresenter doctorCodePresenter;
    // doctorBeans stays null until setDoctorCode runs; doctor is the department picked from that
    // list, and it stays null until the user picks one.
    private List<DoctorBean> doctorBeans;
    private DoctorBean doctor;
    // Set only by setUserInfo. save reads it for the division and for the old head picture, so a
    // profile must have arrived before save runs.
    private UserInfoBean userInfoBean;
    // Becomes true only after a crop returns RESULT_OK, which marks that cropFile holds a new
    // avatar to upload.
    private boolean isSelect;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_info;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        setRefreshTheme(swip);
        setTitleAndBar("个人信息");
        // rootFile holds both the camera shot and the cropped avatar; mkdirs also creates any
        // missing parent folders.
        rootFile = new File(Constact.PIC_PATH);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        // Restores the camera target path saved in onSaveInstanceState, so a camera result that
        // arrives after the screen was recreated can still find the shot.
        if (savedInstanceState != null && savedInstanceState.getString("captureFile") != null) {
            captureFile = new File(savedInstanceState.getString("captureFile"));
        }
        // Only the code list is requested here; in this class the profile is fetched by the
        // refresh listener below.
        doctorCodePresenter.getUserInfo("ZFCLOUD_DOCTOR_DIVISION");
    }

    @Override
    public void initListen() {
        swip.setOnRefreshListener(() -> {
            userInfoPresenter.getUserInfo();
        });
    }

    @Override
    public void changeInfoSuccess(Object result) {
        showToast("保存成功");
        finish();
    }

    @Override
    public void setDoctorCode(List<DoctorBean> list, String str) {
        // The second argument is not used.
        doctorBeans = list;
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // Ends the spinner started by pull-to-refresh before the form is refilled.
        swip.setRefreshing(false);
        this.userInfoBean = userInfoBean;
        initUI(userInfoBean);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initUI(UserInfoBean userInfoBean) {
        // icon_select_head is the fallback drawable handed to the loader along with the picture
        // URL.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(userInfoBean.getHeadSculpture()), R.mipmap.icon_select_head, ivHead);
        // Only the name, practice place, expertise and remark are null-checked; the InputVerView
        // fields take the values as they are returned.
        if (userInfoBean.getDoctorName() != null)
            etName.setText(userInfoBean.getDoctorName());
        // A sex code of "1" shows 女 (female), and any other value, null included, shows 男. save
        // maps the text back, so "1" round-trips as "1" and every other value becomes "0".
        tv_doctor_sex.setText("1".equals(userInfoBean.getSex()) ? "女" : "男");
        if (userInfoBean.getPracticePlace() != null)
            tvContent.setText(userInfoBean.getPracticePlace());
        ivvCardNo.setContentText(userInfoBean.getCardNo());
        ivvTel.setContentText(userInfoBean.getContactsPhone());
        ivvDoctorNo.setContentText(userInfoBean.getDoctorNo());
        ivvDoctorTitle.setContentText(userInfoBean.getTitleName());
        ivvTitleNo.setContentText(userInfoBean.getTitleCode());
        ivvDoctorDepartment.setContentText(userInfoBean.getDivisionName());
        if (userInfoBean.getAreasExpertise() != null)
            etGoodAt.setText(userInfoBean.getAreasExpertise());
        if (userInfoBean.getRemark() != null)
            etDoctorDescribe.setText(userInfoBean.getRemark());
    }

    @OnClick({R.id.bt_save, R.id.iv_head, R.id.bt_select_sex, R.id.bt_select_area, R.id.ivv_doctor_department})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                save();
                break;
            case R.id.iv_head:
                ArrayList<String> str = new ArrayList<>();
                str.add("拍照");
                str.add("相册");
                SelectItemDialog.newInstance(str)
                        .setOnSetItemChickListen(index -> {
                            if (index == 0) {
                                // Both choices need camera and storage-write permission together.
                                // If either is missing, both are requested under the same code,
                                // and this handler does not open the camera or the gallery.
                                if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                                    takePhoto();
                                } else {
                                    EasyPermissions.requestPermissions(mContext, "need camera permission", REQUEST_PERMISSION_CAMERA, PERMISSION_CAMERA, PERMISSION_WRITE);
                                }
                            } else {
                                if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                                    choosePhoto();
                                } else {
                                    EasyPermissions.requestPermissions(mContext, "need camera permission", REQUEST_PERMISSION_CAMERA, PERMISSION_CAMERA, PERMISSION_WRITE);
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_select_sex:
                ArrayList<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                SelectItemDialog.newInstance(sexs)
                        .setOnSetItemChickListen(index -> {
                            // Index 1 is 女 and index 0 is 男, matching the list order above; the
                            // text shown here is what save later turns into a code.
                            tv_doctor_sex.setText(index == 1 ? "女" : "男");
                        })
                        .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;

            case R.id.ivv_doctor_department:
                // Taps made before the code list has arrived are ignored.
                if (doctorBeans != null) {
                    ArrayList<String> names = new ArrayList<>();
                    for (DoctorBean doctorBean : doctorBeans) {
                        // names is built in list order, so the index returned by the dialog picks
                        // the same entry from doctorBeans.
                        names.add(doctorBean.getBaseName());
                    }
                    SelectItemDialog.newInstance(names)
                            .setOnSetItemChickListen(index -> {
                                doctor = doctorBeans.get(index);
                                ivvDoctorDepartment.setContentText(doctor.getBaseName());
                            })
                            .show(getSupportFragmentManager(), SelectItemDialog.TAG);
                }
                break;
            default:
                break;
        }
    }

    private void save() {
        // The name is the only field checked before the request is sent.
        if (ViewClickUtils.isEmpty(etName)) {
            showToast("请输入姓名");
            return;
        }
        ChangeInfoRequest changeInfoRequest = new ChangeInfoRequest();
        changeInfoRequest.setDoctorId(UserManager.Companion.getDoctorId());
        changeInfoRequest.setDoctorName(etName.getText().toString().trim());
        // Any text other than 男 is sent as "1".
        changeInfoRequest.setSex(tv_doctor_sex.getText().toString().trim().equals("男") ? "0" : "1");
        changeInfoRequest.setCardNo(ivvCardNo.getContentValue());
        changeInfoRequest.setPracticePlace(tvContent.getText().toString().trim());
        changeInfoRequest.setTitleCode(ivvTitleNo.getContentValue());
        changeInfoRequest.setTitleName(ivvDoctorTitle.getContentValue());
        changeInfoRequest.setAreasExpertise(etGoodAt.getText().toString().trim());
        // Keeps the profile's existing division unless a department was picked on this screen.
        changeInfoRequest.setDivision(doctor == null ? userInfoBean.getDivision() : doctor.getBaseCodeValue());
        changeInfoRequest.setRemark(etDoctorDescribe.getText().toString().trim());
        // With a new avatar, the cropped file goes up in a ChangeHeadRequest together with the
        // profile; otherwise the old picture path is sent back so the picture stays as it was.
        if (isSelect) {
            //包含头像
            ChangeHeadRequest changeHeadRequest = new ChangeHeadRequest();
            changeHeadRequest.setHeadSculpture(cropFile);
            changeUserInfoPresenter.authentication(changeHeadRequest, changeInfoRequest);
        } else {
            //不包含头像更改信息
            changeInfoRequest.setHeadSculpture(userInfoBean.getHeadSculpture());
            changeUserInfoPresenter.commitAuthentication(changeInfoRequest);
        }
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void onError(HttpCode httpCode, String code, String error) {
        super.onError(httpCode, code, error);
        // Also hides the loading dialog on failure, as onRequestCompleted does when a request
        // completes.
        hideLoadingDialog();
    }

    /**
     * 拍照获取图片
     */
    private File captureFile;
    private File rootFile;

    private void takePhoto() {
        String status = Environment.getExternalStorageState();
        // When external storage is not mounted, the method returns without starting the camera and
        // without telling the user.
        if (!status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            return;
        }
        // Each shot gets a fresh millisecond-stamped name inside rootFile, and onSaveInstanceState
        // keeps that name across recreation.
        captureFile = new File(rootFile, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri mUri = FileProvider.getUriForFile(mContext, getProvider(), captureFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }
        startActivityForResult(intent, REQUEST_PERMISSION_CAMERA);
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Gallery results come back under REQUEST_PERMISSION_WRITE and carry the URI of the picked
        // image in the result intent.
        startActivityForResult(intent, REQUEST_PERMISSION_WRITE);
    }

    private String getProvider() {
        // The authority is the package name plus ".fileProvider", so it has to match the
        // FileProvider declared for this app.
        return mContext.getPackageName() + ".fileProvider";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves isSelect and the current avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Rebuilds the URI from captureFile in the same way takePhoto built it for
                        // the camera.
                        Uri uri = FileProvider.getUriForFile(mContext, getProvider(), captureFile);
                        cropPhoto(uri);
                    } else {
                        cropPhoto(Uri.fromFile(captureFile));
                    }
                    break;
                case REQUEST_PERMISSION_WRITE:
                    cropPhoto(data.getData());
                    break;
                case CROP_REQUEST_CODE:
                    // The cropped image is read from cropFile, because return-data is false and
                    // the intent carries no bitmap. It is named again for a screen recreated meanwhile.
                    isSelect = true;
                    cropFile = new File(rootFile, "avatar.jpg");
                    Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
                    ivHead.setImageBitmap(bitmap);
                    break;
            }
        }
    }

    private File cropFile;

    /**
     * 剪切
     */
    private void cropPhoto(Uri uri) {
        // The name is fixed, so every crop overwrites the previous avatar file in rootFile.
        cropFile = new File(rootFile, "avatar.jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and 300x300 output give a square avatar; because return-data is
        // false, the result is written to cropFile instead of coming back in the intent.
        intent.putExtra("aspectX", 1);//X方向上的比例
        intent.putExtra("aspectY", 1);//Y方向上的比例
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);//输出图片的大小
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        // These grants let the crop activity read the source URI and write to the output URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only captureFile needs saving, because its name carries a timestamp, while the crop
        // file's name is fixed.
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
