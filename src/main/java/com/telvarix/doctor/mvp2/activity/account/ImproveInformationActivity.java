/*
 * Collects a newly registering doctor's avatar, department, title, practice duration and skills,
 * then completes registration and signs the doctor in. On init it reads a RegisterRequest from the
 * intent and asks DoctorCodePresenter for three option lists, which come back through
 * setDoctorCode and feed the selection dialogs. The avatar goes from camera or gallery through a
 * crop screen to an upload, and the returned URL lands in headUrl via setImageUrl. Skills arrive
 * as EventBus events from the skill editor. perfectInfo validates everything and sends the
 * request, and perfectDoctorInfo then logs into the chat SDK and moves on to the next screens.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SkillAddAdapter;
import com.telvarix.doctor.chat.HxHelper;
import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.DoctorBean;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.LoginInfo;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.RegisterRequest;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp.activity.LoginActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.MainActivity;
import com.telvarix.doctor.mvp2.activity.mine.EditDoctorSkillActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.dialog.SelectItemDialog;
import com.telvarix.doctor.mvp2.presenter.UploadImagePresenter;
import com.telvarix.doctor.mvp2.presenter.user.DoctorCodePresenter;
import com.telvarix.doctor.mvp2.presenter.user.PerfectDoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.UploadImageView;
import com.telvarix.doctor.mvp2.view.user.DoctorCodeView;
import com.telvarix.doctor.mvp2.view.user.PerfectDoctorInfoView;
import com.telvarix.doctor.util.ActivityPageManager;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.zfy_common.widget.data.SkillModel;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@CreatePresenter(presenter = {DoctorCodePresenter.class, UploadImagePresenter.class, PerfectDoctorInfoPresenter.class})
public class ImproveInformationActivity extends BaseMvpActivity implements DoctorCodeView, EasyPermissions.PermissionCallbacks, UploadImageView, PerfectDoctorInfoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_department_value)
    TextView tvDepartmentValue;
    @BindView(R.id.bt_department)
    RelativeLayout btDepartment;
    @BindView(R.id.bt_title)
    RelativeLayout btTitle;
    @BindView(R.id.tv_title_value)
    TextView tvTitleValue;
    @BindView(R.id.bt_time)
    RelativeLayout btTime;
    @BindView(R.id.bt_add_photo)
    RelativeLayout btAddPhoto;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.rv_add_skill)
    RecyclerView rvAddSkill;
    @BindView(R.id.tv_add_skill)
    TextView tvAddSkill;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;

    @PresenterVariable
    DoctorCodePresenter doctorCodePresenter;
    @PresenterVariable
    UploadImagePresenter uploadImagePresenter;
    @PresenterVariable
    PerfectDoctorInfoPresenter perfectDoctorInfoPresenter;

    // Department options, null until the ZFCLOUD_DOCTOR_DIVISION list arrives in setDoctorCode;
    // until then a tap on the department row is ignored.
    private List<DoctorBean> doctorBeans;
    private List<DoctorBean> doctorBeansTitle;
    // Department picked in the dialog; perfectInfo refuses to submit while it is null.
    private DoctorBean doctorBean;
    // Practice-duration options, filled by setDoctorCode; selectTime does nothing while this is
    // null.
    private List<DoctorBean> doctorTimes;
    private DoctorBean doctorTime;
    private DoctorBean doctorTitleBean;
    // Set to true once a cropped avatar has been shown and sent for upload.
    private boolean isSelectHead;
    // Server URL of the uploaded avatar, set only by the upload callback, so it stays null until
    // the upload returns even though the preview is already visible.
    private String headUrl;
    // Request built on the previous registration screen; perfectInfo adds this screen's fields to
    // it and sends it.
    private RegisterRequest registerRequest;

    // Used both as the permission request code and as the camera activity's result code; the two
    // go through separate callbacks, so sharing the value causes no clash.
    private static final int REQUEST_PERMISSION_CAMERA = 1;
    // Used as the gallery activity's result code.
    private static final int REQUEST_PERMISSION_WRITE = 2;
    private final static int CROP_REQUEST_CODE = 3;
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    //拍照路径
    private File captureFile;
    //裁剪路径
    private File cropFile;
    // Directory at Constact.PIC_PATH, created in init, that holds the capture and crop files; each
    // is named by the current time in milliseconds.
    private File rootFile;
    // The selected skills live only in this adapter's data, which is both sent to the skill editor
    // and read by perfectInfo.
    private SkillAddAdapter skillAddAdapter;
    private Gson gson;

    @Override
    protected int getContentView() {
        return R.layout.activity_improve_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        gson = new Gson();
        // The launching intent must carry extras with a serialized RegisterRequest under "data".
        registerRequest = (RegisterRequest) getIntent().getExtras().getSerializable("data");
        // Registered here and unregistered in onDestroy, so skill updates reach this screen while
        // it exists.
        EventBus.getDefault().register(this);
        setTitleAndBar("完善个人资料");

        // Three separate requests; each result comes back through setDoctorCode tagged with the
        // same code string, in whatever order they finish.
        doctorCodePresenter.getUserInfo("ZFCLOUD_DOCTOR_DIVISION");
        doctorCodePresenter.getUserInfo("ZFCLOUD_DOCTOR_TITLE");
        doctorCodePresenter.getUserInfo("ZFCLOUD_PRACTICE_TIME");
        // The directory has to exist before the camera or crop screen can write their output files
        // into it.
        rootFile = new File(Constact.PIC_PATH);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }

        // Rows that wrap let the skill chips flow like words across lines; vertical scrolling is
        // turned off so the chip list does not scroll on its own inside the page.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖直滑动
                return false;
            }
        };
        rvAddSkill.setLayoutManager(manager);
        skillAddAdapter = new SkillAddAdapter();
        rvAddSkill.setAdapter(skillAddAdapter);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @OnClick({R.id.iv_head, R.id.bt_add_photo, R.id.bt_department, R.id.bt_title, R.id.bt_time, R.id.tv_add_skill, R.id.bt_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Position 0 opens the camera and any other position opens the gallery. Both need
                // camera and write permission. When either is missing the permissions are
                // requested and nothing else happens; onPermissionsGranted is empty, so the user
                // has to tap again after granting.
                List<String> strings = new ArrayList<>();
                strings.add("拍照");
                strings.add("相册");
                SelectItemDialog.newInstance(strings)
                        .setOnSetItemChickListen((position -> {
                            if (position == 0) {
                                if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                                    takePhoto();
                                } else {
                                    EasyPermissions.requestPermissions(mContext, "need camera permission",
                                            REQUEST_PERMISSION_CAMERA, PERMISSION_CAMERA, PERMISSION_WRITE);
                                }
                            } else {
                                if (EasyPermissions.hasPermissions(mContext, PERMISSION_CAMERA, PERMISSION_WRITE)) {
                                    choosePhoto();
                                } else {
                                    EasyPermissions.requestPermissions(mContext, "need camera permission",
                                            REQUEST_PERMISSION_CAMERA, PERMISSION_CAMERA, PERMISSION_WRITE);
                                }
                            }
                        })).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_next_step:
                perfectInfo();
                break;
            case R.id.bt_department:
                if (doctorBeans == null) {
                    return;
                }
                // Names are built in the same order as doctorBeans, so the dialog position indexes
                // both lists; for example, position 2 selects doctorBeans.get(2) and shows its
                // name.
                List<String> typeDepartment = new ArrayList<>();
                for (DoctorBean baseCode : doctorBeans) {
                    typeDepartment.add(baseCode.getBaseName());
                }
                SelectItemDialog.newInstance(typeDepartment)
                        .setOnSetItemChickListen(position -> {
                            doctorBean = doctorBeans.get(position);
                            tvDepartmentValue.setText(typeDepartment.get(position));
                        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.bt_time:
                selectTime();
                break;
            case R.id.bt_title:
                if (doctorBeansTitle == null) {
                    return;
                }
                List<String> typeTitle = new ArrayList<>();
                for (DoctorBean baseCode : doctorBeansTitle) {
                    typeTitle.add(baseCode.getBaseName());
                }
                SelectItemDialog.newInstance(typeTitle)
                        .setOnSetItemChickListen(position -> {
                            doctorTitleBean = doctorBeansTitle.get(position);
                            tvTitleValue.setText(typeTitle.get(position));
                        }).show(getSupportFragmentManager(), SelectItemDialog.TAG);
                break;
            case R.id.tv_add_skill:
                Bundle bundle = new Bundle();
                // The current skills are passed so the editor can show them as selected; the
                // user's changes come back as UPDATE_SKILL events.
                bundle.putSerializable("data", (Serializable) skillAddAdapter.getData());
                skipAct(EditDoctorSkillActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Checks avatar, department, title, duration and skills in that order, stopping at the first
    // one missing with a toast, so only one prompt shows per tap.
    private void perfectInfo() {
        if (headUrl == null) {
            showToast("请上传头像");
            return;
        }
        if (doctorBean == null) {
            showToast("请选择科室");
            return;
        }
        if (doctorTitleBean == null) {
            showToast("请选择职称");
            return;
        }
        if (doctorTime == null) {
            showToast("请选择执业时长");
            return;
        }

        // Collects each skill's code value in adapter order; with two chips whose values are v1
        // and v2 the list is [v1, v2] before StringUtils.listToStr joins it.
        List<String> skills = new ArrayList<>();
        for (SkillModel skillModel : skillAddAdapter.getData()) {
            skills.add(skillModel.getBaseCodeValue());
        }
        if (skills.size() == 0) {
            showToast("请选择擅长领域");
            return;
        }
        // Codes are sent rather than display names; the display names are used only in the dialogs
        // and labels.
        registerRequest.setHeadImageUrl(headUrl);
        registerRequest.setDivision(doctorBean.getBaseCodeValue());
        registerRequest.setTitleName(doctorTitleBean.getBaseCodeValue());
        registerRequest.setOccupationStartDate(doctorTime.getBaseCodeValue());
        registerRequest.setAreasExpertise(StringUtils.listToStr(skills));
        perfectDoctorInfoPresenter.register(registerRequest);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        //判断内存卡是否可用
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Without mounted external storage the camera is not launched and the tap has no
            // visible effect.
            return;
        }
        captureFile = new File(rootFile, System.currentTimeMillis() + ".jpg");
        //通过隐式意图调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, getProvider(), captureFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }
        // The photo is written to captureFile, not returned in the result intent, so
        // onActivityResult rebuilds the URI from that field.
        startActivityForResult(intent, REQUEST_PERMISSION_CAMERA);
    }

    /**
     * 相册
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型
        // The gallery returns the picked image's URI in the result intent's data.
        startActivityForResult(intent, REQUEST_PERMISSION_WRITE);
    }

    /**
     * 配置FileProvider
     */
    private String getProvider() {
        // This authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        return mContext.getPackageName() + ".fileProvider";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the earlier avatar and headUrl
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERMISSION_CAMERA:
                    // The URI is built the same way as in takePhoto, so the crop screen reads from
                    // the file the camera wrote.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(mContext, getProvider(), captureFile);
                        cropPhoto(contentUri);
                    } else {
                        cropPhoto(Uri.fromFile(captureFile));
                    }
                    break;
                case REQUEST_PERMISSION_WRITE:
                    // The gallery image URI goes straight to the crop screen.
                    cropPhoto(data.getData());
                    break;
                case CROP_REQUEST_CODE:
                    isSelectHead = true;
                    // The cropped file is shown at once and uploaded; headUrl changes only when
                    // the upload reports back through setImageUrl.
                    Bitmap bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
                    ivHead.setImageBitmap(bitmap);
                    uploadImagePresenter.uploadImage(cropFile);
                    break;
            }
        }
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri) {
        // A fresh timestamped file per crop, so an earlier crop output is not overwritten.
        cropFile = new File(rootFile, System.currentTimeMillis() + ".jpg");
        //通过隐式意图调用裁剪方法
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");//数据和类型(URI相片位置，相片类型)
        //下面这个crop = true是设置在开启的Intent中设置的显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        // These grants let the crop app read the source URI and write the output it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);   //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);   //添加这一句表示对目标应用临时授权该Uri所代表的文件
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 选择执业时长
     */
    private void selectTime() {
        // The practice-duration list may not have arrived yet, in which case the tap is ignored.
        if (doctorTimes == null) {
            return;
        }
        List<String> strings = new ArrayList<>();
        // As with department and title, names are added in list order so the dialog position picks
        // the matching DoctorBean.
        for (DoctorBean doctorTime : doctorTimes) {
            strings.add(doctorTime.getBaseName());
        }

        SelectItemDialog.newInstance(strings)
                .setOnSetItemChickListen(position -> {
                    doctorTime = doctorTimes.get(position);
                    tvTimeValue.setText(strings.get(position));
                }).show(getSupportFragmentManager(), SelectItemDialog.TAG);

    }


    /**
     * 获取科室、职称、执业时长
     */
    @Override
    public void setDoctorCode(List<DoctorBean> list, String code) {
        // Codes other than the three requested in init are ignored; a second delivery for the same
        // code replaces the earlier list.
        switch (code) {
            case "ZFCLOUD_DOCTOR_DIVISION":
                doctorBeans = list;
                break;
            case "ZFCLOUD_DOCTOR_TITLE":
                doctorBeansTitle = list;
                break;
            case "ZFCLOUD_PRACTICE_TIME":
                doctorTimes = list;
                break;
        }
    }

    //绑定事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so the adapter can be changed
        // directly.
        switch (messageEvent.getType()) {
            case UPDATE_SKILL:
                SkillModel skillModel = gson.fromJson(messageEvent.getMessage(), SkillModel.class);
                // A selected skill is appended with no duplicate check. A deselected one removes
                // the first entry with the same base code value; for example, with [v1, v2] and v2
                // deselected, index 1 is removed.
                if (skillModel.isSelect()) {
                    skillAddAdapter.addData(skillModel);
                } else {
                    for (int i = 0; i < skillAddAdapter.getData().size(); i++) {
                        SkillModel skill = (SkillModel) skillAddAdapter.getData().get(i);
                        if (skill.getBaseCodeValue().equals(skillModel.getBaseCodeValue())) {
                            skillAddAdapter.remove(i);
                            // Stops after the first match, so the loop never keeps reading indices
                            // shifted by the removal.
                            break;
                        }
                    }
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        // Every presenter request in this screen shows the loading dialog, and it is hidden when
        // that request completes.
        showLoadingDialog();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void setImageUrl(String headUrl) {
        // Upload callback; this is the only place headUrl is set, and perfectInfo needs it.
        this.headUrl = headUrl;
    }

    @Override
    public void setImageUrl(List<String> headUrl) {

    }

    @Override
    public void perfectDoctorInfo(LoginInfo loginInfo) {
        // Posted before the chat login so other subscribers refresh doctor info even if the login
        // then fails.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO, ""));
        // The chat account and password come from the DoctorVO in the registration response. The
        // callback runs off the UI thread, which is why both outcomes switch back with
        // runOnUiThread.
        EMClient.getInstance().login(loginInfo.getDoctorVO().getIMDefaultAccount(), loginInfo.getDoctorVO().getIMDefaultPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Any LoginActivity still open is finished, so back navigation cannot return
                    // to the login screen after registration.
                    List<Activity> activities = ActivityPageManager.getInstance().getAllActivity();
                    for (Activity activity : activities) {
                        if (activity instanceof LoginActivity) {
                            activity.finish();
                        }
                    }
                    // Login state and doctor data are stored before the chat data loads and the
                    // next screens open, so those screens can read them.
                    UserManager.Companion.setLogin(true);
                    UserManager.Companion.setDoctorVo(loginInfo.getDoctorVO());
                    DotorVO doctorVO = loginInfo.getDoctorVO();
                    // Loads the chat groups and conversations from local storage and sets the
                    // current user in HxHelper to the chat account just used to log in.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxHelper.getInstance().setCurrentUserName(doctorVO.getIMDefaultAccount());
                    // Three screens are started in this order. The last one gets a fromWhere extra
                    // naming this class, so it can tell where it was launched from, and this
                    // screen then finishes itself.
                    skipAct(MainActivity.class);
                    skipAct(SetPswActivity.class);
                    Bundle from = new Bundle();
                    from.putString("fromWhere", ImproveInformationActivity.class.getSimpleName());
                    skipAct(PerfectInfoStepOneActivity.class, from);
                    finish();
                });


            }

            @Override
            public void onError(int i, String s) {
                // On failure the user stays here with the SDK's message; tapping next step again
                // calls register again.
                runOnUiThread(() -> showToast("登录失败：" + s));
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });

    }
}
