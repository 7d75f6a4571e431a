/*
 * Lets a patient archive be edited. It shows the avatar, sex and age tag, name, nickname and phone
 * from the PatientArchivesModel passed in the Intent, and lets the habit text, the medical-record
 * text and up to eight photos be changed. Photos are added through a permission-gated picker, and
 * its results are handed to the SelectPhotoAdapter grid. Saving either submits straight to
 * EditPatientArchivesPresenter or first uploads the photos through UploadImagePresenter, whose
 * setImageUrl(List) callback then submits with the returned URLs. setSuccess closes the screen
 * with the EDIT_PATIENT result code.
 */
package com.telvarix.doctor.mvp2.activity.patient;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SelectPhotoAdapter;
import com.telvarix.doctor.constants.JumpCodeConstants;
import com.telvarix.doctor.data.patient.PatientArchivesModel;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.comment.ImageActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.UploadImagePresenter;
import com.telvarix.doctor.mvp2.presenter.patient.EditPatientArchivesPresenter;
import com.telvarix.doctor.mvp2.view.UploadImageView;
import com.telvarix.doctor.mvp2.view.patient.EditPatientArchivesView;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.RoundImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 编辑患者档案
 */

@CreatePresenter(presenter = {UploadImagePresenter.class, EditPatientArchivesPresenter.class})
public class EditPatientActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks,
        UploadImageView, EditPatientArchivesView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_patient_head)
    RoundImageView ivPatientHead;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_wechat)
    TextView tvPatientWechat;
    @BindView(R.id.tv_patient_tel)
    TextView tvPatientTel;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_patient_habit)
    EditText etPatientHabit;
    @BindView(R.id.et_patient_history)
    EditText etPatientHistory;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;

    // Used only by the save path to upload the grid's photos; its results come back through
    // setImageUrl(List).
    @PresenterVariable
    UploadImagePresenter uploadPresenter;

    // Submits history, habit, image list and archive id, and reports back through setSuccess.
    @PresenterVariable
    EditPatientArchivesPresenter editPatientArchivesPresenter;

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    // onActivityResult reads a selection from BGAPhotoPickerPreviewActivity for this code without
    // checking the result code.
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    // Total photo slots. The adapter is built with this value, and the picker may add only what is
    // left: for example, 8 − 3 photos already in the grid = 5 more.
    private int selectCount = 8;

    private SelectPhotoAdapter selectPhotoAdapter;
    // Archive shown on screen, read from the "data" extra; if it or its sufferer part is null,
    // initUI leaves every field blank.
    private PatientArchivesModel patientArchivesModel;
    // Id of the archive being edited, read from the "suffererArchivesId" extra and sent with every
    // save, with or without photos.
    private String suffererArchivesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the window, so the layout from getContentView
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_patient;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("编辑患者档案");
        // getExtras() is dereferenced directly, so the starting Intent must carry extras even when
        // "data" is absent.
        patientArchivesModel = (PatientArchivesModel) getIntent().getExtras().getSerializable("data");
        suffererArchivesId = getIntent().getExtras().getString("suffererArchivesId");
        // The adapter must exist before initUI, because initUI loads the archive's existing images
        // into it.
        selectPhotoAdapter = new SelectPhotoAdapter(selectCount);
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPhoto.setAdapter(selectPhotoAdapter);
        initUI();
    }

    private void initUI() {
        // With no archive, the screen keeps empty fields and an empty photo grid, but saving still
        // works with suffererArchivesId.
        if (patientArchivesModel == null || patientArchivesModel.getSuffererArchives() == null)
            return;
        PatientArchivesModel.SuffererArchivesBean suffererArchivesBean = patientArchivesModel.getSuffererArchives();
        // The head URL is resolved by PicUrlUtils first. The default image is the woman icon only
        // when sex is "1" and the man icon for any other value.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(patientArchivesModel.getHeadimgurl()), patientArchivesModel.getSuffererArchives().getSex().equals("1") ? R.mipmap.icon_default_woman : R.mipmap.icon_default_man, ivPatientHead);
        // Only sex "0" gives the 男 tag and the man background; any other value shows 女. The tag is
        // the sex, two spaces, then age and unit joined, e.g. age 3 with unit 岁 gives "男  3岁".
        if (suffererArchivesBean.getSex().equals("0")) {
            tvPatientInfo.setText("男  " + suffererArchivesBean.getAge() + suffererArchivesBean.getAgeUnit());
            tvPatientInfo.setBackgroundResource(R.drawable.shape_patient_sex_man);
        } else {
            tvPatientInfo.setText("女  " + suffererArchivesBean.getAge() + suffererArchivesBean.getAgeUnit());
            tvPatientInfo.setBackgroundResource(R.drawable.shape_patient_sex_women);
        }
        tvPatientName.setText(suffererArchivesBean.getName());
        // The nickname row is removed from the layout (GONE) when there is no nickname, so it
        // takes no space.
        if (patientArchivesModel.getNickname() != null && !TextUtils.isEmpty(patientArchivesModel.getNickname())) {
            tvPatientWechat.setVisibility(View.VISIBLE);
            tvPatientWechat.setText(patientArchivesModel.getNickname());
        } else {
            tvPatientWechat.setVisibility(View.GONE);
        }
        tvPatientTel.setText(patientArchivesModel.getPhone());
        // Null habit or medical record leaves the edit field as the layout set it instead of
        // writing "null".
        if (suffererArchivesBean.getHabit() != null) {
            etPatientHabit.setText(suffererArchivesBean.getHabit());
        }
        if (suffererArchivesBean.getMedicalRecord() != null) {
            etPatientHistory.setText(suffererArchivesBean.getMedicalRecord());
        }
        selectPhotoAdapter.setItemData(patientArchivesModel.getSuffererArchives().getImgList());
    }

    @Override
    public void initListen() {
        // Tapping the adapter's add tile opens the photo picker, or first asks for its
        // permissions.
        selectPhotoAdapter.setOnAddPhotoListen(new SelectPhotoAdapter.OnAddPhotoListen() {
            @Override
            public void addPhoto() {
                choicePhotoWrapper();
            }

            @Override
            public void removePhoto() {

            }
        });

        // Only positions for which the adapter returns an item open the viewer. It gets the tapped
        // index as "page" and the whole current photo list as "path".
        selectPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPhotoAdapter.getItem(position) != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("page", position);
                bundle.putInt("type", 0);
                bundle.putSerializable("path", (Serializable) selectPhotoAdapter.getItemData());
                skipAct(ImageActivity.class, bundle);
            }
        });

        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no photos, the save goes straight to the presenter with an empty image list
                // (so removed photos are cleared) and without a loading dialog.
                if (selectPhotoAdapter.getCount() <= 0) {
                    editPatientArchivesPresenter.setPatientArchivesInfo(etPatientHistory.getText().toString().trim(), etPatientHabit.getText().toString().trim(), new ArrayList<>(), suffererArchivesId);
                } else {
                    showLoadingDialog();
                    // Every photo (not the "add" tile) is uploaded. The dialog stays up
                    // until setImageUrl(List) hides it and submits the archive.
                    uploadPresenter.uploadImage(selectPhotoAdapter.getItemData(), 0);
                }
            }
        });
    }

    /**
     * 选择相册
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Both are needed because the picker can take new photos with the camera and store them in
        // takePhotoDir.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // When permissions are missing, EasyPermissions shows the rationale and asks. Because of
        // @AfterPermissionGranted, this method runs again once every permission is granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Camera shots are written to the "com.telvarix.patient" folder under external storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.telvarix.patient");
            // selectedPhotos(null) opens the picker with nothing pre-checked, and maxChooseCount
            // limits the new picks to the free slots.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(selectCount - selectPhotoAdapter.getCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful picker result hands the chosen paths to the adapter through setItemData.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // 获取选择照片的集合
            selectPhotoAdapter.setItemData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            // 获取选择照片的集合
            selectPhotoAdapter.setItemData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns choicePhotoWrapper when everything is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把申请权限的回调交由EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * 当权限被拒绝的时候触发
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The toast is shown only for the photo-picker request.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setImageUrl(String imgUrl) {

    }

    @Override
    public void setImageUrl(List<String> listImgUrl) {
        // Runs when the upload finishes. The archive is submitted with the uploaded URLs instead
        // of local paths, and both texts are read and trimmed at this moment, so edits made during
        // the upload are included.
        hideLoadingDialog();
        editPatientArchivesPresenter.setPatientArchivesInfo(etPatientHistory.getText().toString().trim(), etPatientHabit.getText().toString().trim(), listImgUrl, suffererArchivesId);
    }

    @Override
    public void setSuccess() {
        // The dialog is hidden here too, which covers the photo path if it is still up; the
        // no-photo path never showed one.
        hideLoadingDialog();
        // The caller receives result code EDIT_PATIENT with an empty Intent, and no data is
        // returned.
        setResult(JumpCodeConstants.EDIT_PATIENT, new Intent());
        finish();
    }
}
