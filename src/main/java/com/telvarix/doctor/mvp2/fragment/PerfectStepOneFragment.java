package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

/**
 * 基本信息, the first step of completing the profile: the logged-in doctor's head photo, name,
 * phone and practice place as registered. 下一步 calls the host's listener, which shows step two.
 */
public class PerfectStepOneFragment extends BaseMvpFragment {

    private View.OnClickListener onNextListen;

    public static PerfectStepOneFragment newInstance() {
        return new PerfectStepOneFragment();
    }

    /** Only stores the listener: the host sets it before the fragment's views exist. */
    public void setOnNextListen(View.OnClickListener onNextListen) {
        this.onNextListen = onNextListen;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_perfect_step_one;
    }

    @Override
    protected void init() {
        View view = getView();
        view.findViewById(R.id.bt_next).setOnClickListener(v -> {
            if (onNextListen != null) {
                onNextListen.onClick(v);
            }
        });
        DotorVO doctor = UserManager.Companion.getDoctorVo();
        if (doctor == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText("姓名：" + doctor.getDoctorName());
        ((TextView) view.findViewById(R.id.tv_phone)).setText("手机号：" + doctor.getPhone());
        ((TextView) view.findViewById(R.id.tv_practice_place)).setText("执业地点：" + doctor.getPracticePlace());
        ImageView ivHead = view.findViewById(R.id.iv_head);
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(doctor.getHeadSculpture()),
                R.mipmap.icon_default_man, ivHead, true);
    }
}
