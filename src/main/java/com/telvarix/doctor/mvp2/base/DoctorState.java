package com.telvarix.doctor.mvp2.base;

import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.util.ToastUtils;

/**
 * The doctor checks the mvp2 bases share.
 */
final class DoctorState {

    private DoctorState() {
    }

    /**
     * True when the doctor's qualification is approved (status 1); otherwise a toast says why not:
     * 2 in review, 3 rejected, anything else not yet submitted.
     */
    static boolean isAuthentication() {
        Integer status = UserManager.Companion.getDoctorStatus();
        if (status != null && status == 1) return true;
        if (status != null && status == 2) ToastUtils.showShort("资质审核中，请耐心等待");
        else if (status != null && status == 3) ToastUtils.showShort("资质认证未通过，请重新提交");
        else ToastUtils.showShort("请先完成资质认证");
        return false;
    }

    /**
     * State of the clinic the doctor is bound to, from the cached doctor info; -1 when none is
     * cached.
     */
    static int getBoundDoctorStatus() {
        UpdateBean info = UserManager.Companion.getDoctorInfo();
        return info == null ? -1 : info.getBoundDoctorStatus();
    }
}
