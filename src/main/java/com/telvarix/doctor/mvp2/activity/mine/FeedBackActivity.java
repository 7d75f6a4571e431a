/*
 * Collects feedback text and up to four photos, then submits them. Tapping Submit checks the text
 * first. With no photos it sends the text at once through feedbackPresenter. Otherwise the photos
 * upload one at a time through uploadPresenter, and each returned URL arrives in setImageUrl,
 * which either starts the next upload or sends the text with all the URLs. numImg and imgUrl are
 * shared by the Submit handler and setImageUrl. Photos are picked after a storage and camera
 * permission check. The loading dialog shown at Submit is hidden by feedback() or onError().
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SelectPhotoAdapter;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.UploadImagePresenter;
import com.telvarix.doctor.mvp2.presenter.mine.FeedbackPresenter;
import com.telvarix.doctor.mvp2.view.UploadImageView;
import com.telvarix.doctor.mvp2.view.mine.FeedBackView;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 意见反馈
 */
@CreatePresenter(presenter = {FeedbackPresenter.class, UploadImagePresenter.class})
public class FeedBackActivity extends BaseMvpActivity implements FeedBackView, EasyPermissions.PermissionCallbacks,UploadImageView {

    // Sends the feedback, with or without image URLs; success comes back through feedback().
    @PresenterVariable
    FeedbackPresenter feedbackPresenter;
    // Uploads one photo per call; each resulting URL comes back through setImageUrl(String).
    @PresenterVariable
    UploadImagePresenter uploadPresenter;

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    // Shows the typed length against 500 and is updated after every edit.
    @BindView(R.id.tv_num)
    TextView tvNum;
    // Shows the chosen photo count as "n/4"; it is refreshed after picking, preview and removal.
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;

    // RequestCode
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    // Holds the chosen photo paths in upload order; its count sets the picker limit, the counters
    // and when uploading stops.
    private SelectPhotoAdapter selectPhotoAdapter;
    // Counts the uploads started in the current submission; setImageUrl compares it with the
    // adapter count to choose between uploading the next photo and submitting.
    private int numImg=0;
    // URLs returned by uploads, kept in photo order because only one upload runs at a time;
    // cleared at each Submit so a retry after a failure starts fresh.
    private List<String> imgUrl=new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("意见反馈");
        setRightText("提交", v -> {
            // Rejects blank or whitespace-only text before any dialog or request starts.
            if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            // The dialog stays up across all uploads and the final submit; feedback() or onError()
            // hides it.
            showLoadingDialog();
            if (selectPhotoAdapter.getCount() <= 0) {
                feedbackPresenter.feedback(etFeedback.getText().toString());
            } else {
                imgUrl.clear();
                // Marks the first upload as started, so setImageUrl continues from index 1.
                numImg=1;
                uploadPresenter.uploadImage(selectPhotoAdapter.getData().get(0));
            }
        });
        selectPhotoAdapter = new SelectPhotoAdapter(4);
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPhoto.setAdapter(selectPhotoAdapter);
    }

    @Override
    public void initListen() {
        selectPhotoAdapter.setOnAddPhotoListen(new SelectPhotoAdapter.OnAddPhotoListen() {
            @Override
            public void addPhoto() {
                choicePhotoWrapper();
            }

            @Override
            public void removePhoto() {
                tvPhotoNum.setText(selectPhotoAdapter.getCount() + "/4");
            }
        });
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the whole current text, so 12 characters show "12/500".
                tvNum.setText(etFeedback.getText().toString().length() + "/500");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void feedback() {
        hideLoadingDialog();
        ToastUtils.showLong("你的反馈已经提交,感谢你的反馈！");
        finish();
    }

    // EasyPermissions calls this method again once both permissions are granted, so the picker
    // opens without another tap.
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.telvarix.doctor");
            // Limits the picker to the free slots: with 3 photos already chosen, maxChooseCount is
            // 1.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(4 - selectPhotoAdapter.getCount()) // 最多选择照片数量
                    .selectedPhotos(null) // 当前已选中的照片 List<String>
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            // Asks for both permissions with a rationale; the outcome comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // Hands the picked paths to the adapter, then refreshes the counter from the adapter's
            // new count.
            selectPhotoAdapter.setItemData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            tvPhotoNum.setText(selectPhotoAdapter.getCount() + "/4");
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            selectPhotoAdapter.setItemData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            tvPhotoNum.setText(selectPhotoAdapter.getCount() + "/4");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Left empty because the granted path is handled by the @AfterPermissionGranted method.
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(HttpCode httpCode, String code, String error) {
        super.onError(httpCode, code, error);
        // Any failed upload or submit ends here: the dialog closes, the chain stops, and the next
        // Submit restarts from the first photo.
        hideLoadingDialog();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        imgUrl.add(imageUrl);
        // With three photos: Submit uploads photo 0 (numImg 1); the first URL starts photo 1
        // (numImg 2); the second starts photo 2 (numImg 3); the third finds 3 equal to the count
        // and submits all three URLs joined by StringUtils.listToStr.
        if (numImg==selectPhotoAdapter.getCount()) {
            feedbackPresenter.feedback(etFeedback.getText().toString(),StringUtils.listToStr(imgUrl));
        } else {
            // Before the increment, numImg is the index of the next photo to upload.
            uploadPresenter.uploadImage(selectPhotoAdapter.getData().get(numImg));
            numImg++;
        }
    }

    // Left empty; this screen uploads single images through the String overload.
    @Override
    public void setImageUrl(List<String> imageUrl) {

    }
}
