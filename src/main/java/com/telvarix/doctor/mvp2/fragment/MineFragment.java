/*
 * Shows the signed-in doctor's profile page: avatar, name, practice place and verification badge.
 * Its menu entries open the income, pharmacy, profile, settings, guide and phone-dial screens.
 * init requests fresh data from UpdateDoctorInfoPresenter and meanwhile paints the cached DotorVO.
 * Fresh results arrive through updateUserInfo, the view callback, which ends the pull-to-refresh
 * spinner and stores the returned status in UserManager. A refresh is also requested on pull and
 * on an UPDATE_INFO MessageEvent, which is received only while the view exists, between
 * onCreateView and onDestroyView. Several entries branch on the doctor status number kept in
 * UserManager.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp.activity.LoginActivity;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.CommentWebActivity;
import com.telvarix.doctor.mvp2.activity.account.AuthInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.DoctorInfoActivity;
import com.telvarix.doctor.mvp2.activity.account.InReviewActivity;
import com.telvarix.doctor.mvp2.activity.account.PerfectInfoTipsActivity;
import com.telvarix.doctor.mvp2.activity.mine.BindPharmacyActivity;
import com.telvarix.doctor.mvp2.activity.mine.MyIncomeActivity;
import com.telvarix.doctor.mvp2.activity.mine.SettingActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.mvp2.dialog.CallTelDialog;
import com.telvarix.doctor.mvp2.dialog.SureOrCancelTipsDialog;
import com.telvarix.doctor.mvp2.presenter.user.UpdateDoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.user.UpdateDoctorInfoView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.doctor.widget.MyScrollView;
import com.telvarix.doctor.widget.SettingClickItemView;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 个人中心
 */
@CreatePresenter(presenter = UpdateDoctorInfoPresenter.class)
public class MineFragment extends BaseMvpFragment implements UpdateDoctorInfoView {

    @BindView(R.id.iv_doctor_head)
    ImageView doctorHead;
    @BindView(R.id.txt_doctor_name)
    MediumBoldTextView txtDoctorName;
    @BindView(R.id.txt_clinic_info)
    TextView txtClinicInfo;
    @BindView(R.id.img_head_portrait)
    ImageView imgHeadPortrait;
    @BindView(R.id.tv_doctor_name)
    MediumBoldTextView tvDoctorName;
    /**
     * Title bar that initListen fades in with scroll position.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ns)
    MyScrollView ns;
    @BindView(R.id.bt_income)
    SettingClickItemView btIncome;
    @BindView(R.id.bt_mine_pharmacy)
    SettingClickItemView btMinePharmacy;
    @BindView(R.id.bt_person_info)
    SettingClickItemView btPersonInfo;
    @BindView(R.id.bt_setting)
    SettingClickItemView btSetting;
    @BindView(R.id.bt_about_us)
    SettingClickItemView btAboutUs;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R.id.tv_authentication_status)
    TextView tvAuthenticationStatus;
    @BindView(R.id.bt_authentication)
    LinearLayout btAuthentication;
    @BindView(R.id.bt_explain)
    SettingClickItemView btExplain;


    /**
     * Cached profile read once in init and used only by initUI; updateUserInfo reads its own fresh
     * copy.
     */
    private DotorVO doctorVo;


    @PresenterVariable
    UpdateDoctorInfoPresenter updateDoctorInfoPresenter;
    @Override
    protected void init() {
        updateDoctorInfoPresenter.updateDoctorInfo();
        // Starts fully transparent to match scroll offset 0 before any scroll event arrives.
        llTitle.setAlpha(0);
        doctorVo = UserManager.Companion.getDoctorVo();
        initUI();
        initListen();
        swip.setColorSchemeColors(getResources().getColor(R.color.addhobby_selected));
    }

    private void initListen() {
        ns.setOnScrollListener(y -> {
            // Alpha grows linearly with offset and caps at 1 above 300: y = 150 gives 0.5 and y =
            // 450 gives 1. The float cast avoids integer division, which would give 0 for every y
            // below 300.
            if (y > 300) {
                llTitle.setAlpha(1);
            } else {
                llTitle.setAlpha((float) y / 300);
            }
        });

        swip.setOnRefreshListener(() -> {
            updateDoctorInfoPresenter.updateDoctorInfo();
        });
    }

    private void initUI() {
        // With no cached doctor, the avatars and names keep their layout defaults until
        // updateUserInfo fills them.
        if (doctorVo != null) {
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(doctorVo.getHeadSculpture()), R.mipmap.icon_select_head, imgHeadPortrait);
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(doctorVo.getHeadSculpture()), R.mipmap.icon_select_head, doctorHead);
            txtDoctorName.setText(doctorVo.getDoctorName());
            tvDoctorName.setText(doctorVo.getDoctorName());
        }


    }



    /**
     * Kept from onCreateView so that onDestroyView can release these bindings.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_clinic;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops events that would reach fields about to be nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * MAIN delivery lets the handler reach views directly; only UPDATE_INFO triggers a refresh,
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent event) {
        Log.e("devlog","更新个人信息  个人中心");
        switch (event.getType()) {
            case UPDATE_INFO:
                updateDoctorInfoPresenter.updateDoctorInfo();
                break;
        }
    }

    @OnClick({R.id.img_head_portrait, R.id.bt_mine_pharmacy, R.id.bt_person_info, R.id.bt_setting, R.id.bt_about_us, R.id.bt_authentication, R.id.bt_income,R.id.bt_explain})
    public void onViewClicked(View view) {
        // Status is read up front, but only the pharmacy entry uses this value.
        int i = UserManager.Companion.getDoctorStatus();
        switch (view.getId()) {
            case R.id.img_head_portrait:
                // Both the avatar and the about-us entry ask for confirmation in a dialog before
                // opening the dialer, and cancel does nothing.
                SureOrCancelTipsDialog.newInstance(0).setOnSureOrCancelListen(new SureOrCancelTipsDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void sure() {
                        callPhone("4000000000");
                    }
                }).show(getFragmentManager(), SureOrCancelTipsDialog.TAG);
                break;
            case R.id.bt_about_us:
                CallTelDialog.newInstance().setOnSureOrCancelListen(new CallTelDialog.OnSetSureOrCancelListen() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void sure() {
                        callPhone("4000000000");

                    }
                }).show(getFragmentManager(), CallTelDialog.TAG);
                break;
            case R.id.bt_mine_pharmacy:
                // 添加药房
                if (i == 2) {
                    skipAct(InReviewActivity.class);
                } else if (i == 3 || i == 4) {
                    skipAct(PerfectInfoTipsActivity.class);//补充资料
                } else {
                    skipAct(BindPharmacyActivity.class);//关联药房
                }
                break;
            case R.id.bt_authentication:
                // 医师认证信息
                if (isAuthentication())
                    authInfo();
                break;
            case R.id.bt_person_info:
                //修改个人信息
                if (isAuthentication())
                    skipAct(DoctorInfoActivity.class);
                break;
            case R.id.bt_setting:
                //设置
                skipAct(SettingActivity.class);
                break;
            case R.id.bt_income:
                if (isAuthentication())
                    skipAct(MyIncomeActivity.class);
                break;
            case R.id.bt_explain:
                // The guide is a web screen that receives its address under the key url.
                Bundle bundle = new Bundle();
                bundle.putString("url", SJKJ.INSTANCE.getUSER_COURSE_URL());
                skipAct(CommentWebActivity.class, bundle);
                break;
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed, so no call
     * permission is needed.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
    /**
     * Chooses the verification screen from the stored status. 0 signs the user out, opens login
     * and finishes the host activity. 1 shows verification details, 3 or 4 ask for more
     * information, and any other value, such as 2, opens the in-review screen.
     */
    private void authInfo() {
        int doctorStatus = UserManager.Companion.getDoctorStatus();
        switch (doctorStatus) {
            case 0:
                UserManager.Companion.setLogin(false);
                skipAct(LoginActivity.class);
                mContext.finish();
                break;
            case 1:
                skipAct(AuthInfoActivity.class);
                break;
            case 3:
            case 4:
                skipAct(PerfectInfoTipsActivity.class);
                break;
            default:
                skipAct(InReviewActivity.class);
        }
    }
    /**
     * A null bean still stops the refresh spinner but changes nothing else. The income entry is
     * shown only when income equals 1.
     */
    @Override
    public void updateUserInfo(UpdateBean updateBean) {
        if (updateBean != null)
            btIncome.setVisibility(updateBean.getIncome()==1?View.VISIBLE:View.GONE);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
            }
        }).safeSubscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Integer integer) {
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The spinner is cleared before the null check, so an empty reply does not leave it
        // spinning.
        swip.setRefreshing(false);
        if (updateBean == null)
            return;
        // This stored status is what onViewClicked and authInfo read on the next tap.
        UserManager.Companion.setDoctorStatus(updateBean.getStatus());
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(updateBean.getHeadSculpture()), R.mipmap.icon_select_head, imgHeadPortrait);
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(updateBean.getHeadSculpture()), R.mipmap.icon_select_head, doctorHead);
        txtDoctorName.setText(updateBean.getDoctorName());
        tvDoctorName.setText(updateBean.getDoctorName());

        // The practice place and badge come from the cached DotorVO rather than updateBean; with
        // no cached doctor they keep what they show, as in initUI.
        DotorVO doctorVo = UserManager.Companion.getDoctorVo();
        if (doctorVo == null)
            return;
        txtClinicInfo.setText(doctorVo.getPracticePlace());
        // Status 0 signs the user out, as in authInfo. Values 1 to 4 set the badge and its label,
        // and anything outside 0 to 4 leaves both unchanged.
        switch (doctorVo.getSTATUS()) {
            case 0:
                UserManager.Companion.setLogin(false);
                skipAct(LoginActivity.class);
                mContext.finish();
                break;
            case 1:
                ivAuthentication.setVisibility(View.VISIBLE);
                tvAuthenticationStatus.setText("已认证");
                break;
            case 2:
                ivAuthentication.setVisibility(View.GONE);
                tvAuthenticationStatus.setText("审核中");
                break;
            case 3:
                ivAuthentication.setVisibility(View.GONE);
                tvAuthenticationStatus.setText("已驳回");
                break;
            case 4:
                ivAuthentication.setVisibility(View.GONE);
                tvAuthenticationStatus.setText("未认证");
                break;
        }
    }

    @OnClick(R.id.tv_title)
    public void onViewClicked() {
    }


}
