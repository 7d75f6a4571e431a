/*
 * Submits a prescription order to addDiagnosePrescriptionOrder from one of three request types.
 * Each overload turns its request into a body with RetrofitHelper.getBodys, reports start and
 * completion to CommitPrescriptionView, and passes the result to commitResult. They differ only in
 * error handling: the EditPrescriptionRequest overload routes error code 10013 to
 * commitResultPForNoPatient, and the other two take no action on errors.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.CommitOrderRequest;
import com.telvarix.doctor.data.request.EditPrescriptionRequest;
import com.telvarix.doctor.data.request.SquareRootRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.CommitPrescriptionView;

public class CommitPrescriptionPresenter extends BasePresenter<CommitPrescriptionView> {
    /**
     * 提交编辑处方
     */
    public void commitEditPrescription(SquareRootRequest squareRootRequest) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().addDiagnosePrescriptionOrder(RetrofitHelper.INSTANCE.getBodys(squareRootRequest)), mView, () -> {mView.onRequestStarted();return null;},() -> {
            // Errors are ignored here; the view hears only about start, completion and success.
            mView.onRequestCompleted();return null;}, (resultBean, s, s2) -> {
            return null;
        }, (bean) -> {
            mView.commitResult(bean);
            return null;
        });
    }

    /**
     * 提交编辑处方，错误码10013时交给界面处理无就诊者的情况
     */
    public void commitEditPrescription(EditPrescriptionRequest editPrescriptionRequest) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().addDiagnosePrescriptionOrder(RetrofitHelper.INSTANCE.getBodys(editPrescriptionRequest)),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (resultBean, code, s) -> {
            // The code arrives as a string, so it is compared with equals. The view gets back the
            // same request object that was sent.
            if (code.equals("10013")) {
                mView.commitResultPForNoPatient(editPrescriptionRequest);
            }
            return null;
        }, (bean) -> {
            mView.commitResult(bean);
            return null;
        });
    }

    /**
     * 提交下单处方
     */
    public void commitEditPrescription(CommitOrderRequest commitOrderRequest) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().addDiagnosePrescriptionOrder(RetrofitHelper.INSTANCE.getBodys(commitOrderRequest)),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (resultBean, errCode, msg) -> {
            if (errCode.equals("10013")) {
            }
            return null;
        }, (bean) -> {
            mView.commitResult(bean);
            return null;
        });
    }
}
