/*
 * Collects doctor authentication by uploading three image files one after another and then
 * submitting their URLs. init shows a single PerfectStepTwoFragment, reusing one that is already
 * in the frame. Its commit callback opens the loading dialog, saves the second and third files and
 * starts uploading the first. Each upload result arrives in setImageUrl(String), where the
 * upLoadImage counter picks which request field to fill and which file to send next, and the third
 * result submits the request with the doctor id. On success an UPDATE_INFO event is posted,
 * InReviewActivity opens unless the intent's fromWhere extra equals ImproveInformationActivity's
 * simple name, and the activity finishes.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.AuthenticationRequest1;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.PerfectStepTwoFragment;
import com.telvarix.doctor.mvp2.presenter.UploadImagePresenter;
import com.telvarix.doctor.mvp2.presenter.user.AuthenticationPresenter;
import com.telvarix.doctor.mvp2.view.UploadImageView;
import com.telvarix.doctor.mvp2.view.user.AuthenticationView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生认证页面：依次上传三张图片后提交认证
 */
@CreatePresenter(presenter = {AuthenticationPresenter.class, UploadImagePresenter.class})
public class PerfectInfoStepOneActivity extends BaseMvpActivity implements AuthenticationView, UploadImageView {

    @PresenterVariable
    AuthenticationPresenter authenticationPresenter;
    @PresenterVariable
    UploadImagePresenter uploadImagePresenter;

    @BindView(R.id.frame)
    FrameLayout frame;
    private PerfectStepTwoFragment perfectStepTwoFragment;
    private AuthenticationRequest1 authenticationRequest1;
    private File file2;
    private File file3;
    // Upload stage: 0 before any commit, then 1, 2 and 3 for the first, second and third image;
    // every commit sets it back to 1.
    private int upLoadImage = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        addFragment();
    }

    private void addFragment() {
        setTitleAndBar("医生认证");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reuses a step-two fragment the fragment manager already holds in the frame, for example
        // after the activity is recreated, so a second copy is not stacked on top.
        if (fragmentManager.findFragmentById(R.id.frame) instanceof PerfectStepTwoFragment) {
            perfectStepTwoFragment = (PerfectStepTwoFragment) fragmentManager.findFragmentById(R.id.frame);
        }
        if (perfectStepTwoFragment == null) {
            perfectStepTwoFragment = PerfectStepTwoFragment.newInstance();
            transaction.add(R.id.frame, perfectStepTwoFragment);
        }
        transaction.show(perfectStepTwoFragment);
        transaction.commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void initListen() {
        // The lambda parameters file2 and file3 shadow the fields, which is why the assignments
        // use this.
        perfectStepTwoFragment.setOnCommitListen((file1, file2, file3) -> {
            showLoadingDialog();
            // A fresh request on each commit, so URLs from an earlier attempt are not carried
            // over.
            authenticationRequest1 = new AuthenticationRequest1();
            upLoadImage = 1;
            this.file2 = file2;
            this.file3 = file3;
            uploadImagePresenter.uploadImage(file1);
        });
        setRightText("稍后认证", view -> {
            finish();
        });
    }

    @Override
    public void authentiacationSuccess(Object status) {
        // The dialog opened at commit stays up across all three uploads and the submit, and is
        // closed here or in onError. onRequestStarted and onRequestCompleted do not toggle it.
        hideLoadingDialog();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_INFO,""));
        // A caller can skip the review screen by passing ImproveInformationActivity's simple name
        // as fromWhere. When the extra is absent, getStringExtra returns null, equals is false,
        // and the review screen opens.
        if (!ImproveInformationActivity.class.getSimpleName().equals(getIntent().getStringExtra("fromWhere"))) {
            skipAct(InReviewActivity.class);
        }
        finish();
    }

    @Override
    public void onError(HttpCode httpCode, String code, String error) {
        super.onError(httpCode, code, error);
        // An error in any of the four requests ends up here. upLoadImage keeps its value, but the
        // next commit resets it to 1.
        hideLoadingDialog();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();

    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
    }

    @Override
    public void setImageUrl(List<String> imageUrl) {

    }

    @Override
    public void setImageUrl(String imageUrl) {
        // 上传顺序：证件正面、证件反面、签名，最后提交认证
        switch (upLoadImage) {
            // Example: a commit with files A, B and C uploads A. A's URL arrives at stage 1, fills
            // cardFaceA, starts B and moves to 2. B's URL fills cardFaceB, starts C and moves to
            // 3. C's URL fills signatureImg and the request is submitted. A URL arriving at stage
            // 0 matches no case and is ignored.
            case 1:
                authenticationRequest1.setCardFaceA(imageUrl);
                uploadImagePresenter.uploadImage(file2);
                upLoadImage++;
                break;
            case 2:
                authenticationRequest1.setCardFaceB(imageUrl);
                uploadImagePresenter.uploadImage(file3);
                upLoadImage++;
                break;
            case 3:
                authenticationRequest1.setSignatureImg(imageUrl);
                // The doctor id is read from UserManager at submit time, not at commit.
                authenticationRequest1.setDoctorId(UserManager.Companion.getDoctorId());
                authenticationPresenter.commitAuthentication(authenticationRequest1);
                break;
        }
    }
}
