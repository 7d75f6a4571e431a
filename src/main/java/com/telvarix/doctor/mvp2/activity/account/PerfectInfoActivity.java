/*
 * Runs a two-step information form in one activity by swapping fragments inside R.id.frame. init
 * adds and shows the step-one fragment, and that fragment's next callback adds step two, hides
 * step one and shows step two. After each transaction initListen runs again, so callbacks get
 * attached to whichever fragments exist at that point. Committing step two builds an
 * AuthenticationRequest from the two card images and the signature and sends it through the
 * presenter. On success the doctor status is stored as 2 and this screen is replaced by
 * InReviewActivity, while the loading dialog follows the request start and completion callbacks.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.request.AuthenticationRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.fragment.PerfectStepOneFragment;
import com.telvarix.doctor.mvp2.fragment.PerfectStepTwoFragment;
import com.telvarix.doctor.mvp2.presenter.user.AuthenticationPresenter;
import com.telvarix.doctor.mvp2.view.user.AuthenticationView;

/**
 * 完善资料，基本信息页面
 */
@CreatePresenter(presenter = AuthenticationPresenter.class)
public class PerfectInfoActivity extends BaseMvpActivity implements AuthenticationView {

    @PresenterVariable
    AuthenticationPresenter authenticationPresenter;
    @BindView(R.id.frame)
    FrameLayout frame;
    private PerfectStepOneFragment perfectStepOneFragment;
    private PerfectStepTwoFragment perfectStepTwoFragment;

    @Override
    public void init(Bundle savedInstanceState) {
        addFragment();
    }

    private void addFragment() {
        setTitleAndBar("基本信息");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The null check means a repeated call reuses the existing fragment instead of adding a
        // duplicate to the frame.
        if (perfectStepOneFragment == null) {
            perfectStepOneFragment = PerfectStepOneFragment.newInstance();
            transaction.add(R.id.frame, perfectStepOneFragment);
        }
        transaction.show(perfectStepOneFragment);
        transaction.commit();
        // Called only after the fragment exists, because initListen dereferences
        // perfectStepOneFragment.
        initListen();
    }

    private void addNextFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (perfectStepTwoFragment == null) {
            perfectStepTwoFragment = PerfectStepTwoFragment.newInstance();
            transaction.add(R.id.frame, perfectStepTwoFragment);
        }
        // Step one is hidden rather than removed, so it stays in the fragment manager with its
        // state.
        hideFragment(transaction);
        transaction.show(perfectStepTwoFragment);
        transaction.commit();
        // Runs again so the commit listener is attached now that step two exists; step one's next
        // listener is set again as well.
        initListen();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (perfectStepOneFragment != null) {
            transaction.hide(perfectStepOneFragment);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void initListen() {
        perfectStepOneFragment.setOnNextListen(view -> addNextFragment());
        if (perfectStepTwoFragment != null) {
            // Skipped until step two has been created; the call from addNextFragment attaches it.
            perfectStepTwoFragment.setOnCommitListen((cardFaceA, cardFaceB, signature) -> {
                AuthenticationRequest request = new AuthenticationRequest();
                request.setCardFaceA(cardFaceA);
                request.setCardFaceB(cardFaceB);
                // The signature goes into extendField1 of the request.
                request.setExtendField1(signature);
                authenticationPresenter.authentication(request);
            });
        }
        // The right-hand 稍后认证 action closes the screen without sending anything.
        setRightText("稍后认证", view -> {
            finish();
        });
    }

    @Override
    public void authentiacationSuccess(Object status) {
        // The status is stored locally before moving on to the review screen.
        UserManager.Companion.setDoctorStatus( 2);

        //跳转到验证中
        skipAct(InReviewActivity.class);
        finish();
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
}
