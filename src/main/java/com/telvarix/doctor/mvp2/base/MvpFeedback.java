package com.telvarix.doctor.mvp2.base;

import android.app.Activity;
import android.text.TextUtils;

import com.telvarix.doctor.framework.BaseView;
import com.telvarix.doctor.http.HttpCode;
import com.telvarix.doctor.http.OnHttpError;
import com.telvarix.doctor.ui.LoadingDialog;
import com.telvarix.doctor.util.ToastUtils;

/**
 * The feedback the mvp2 bases (screen, fragment, dialog) give alike: toasts, BaseView hooks that do
 * nothing, prompts and unhandled failures shown as toasts, and the loading dialog (Loading).
 */
public interface MvpFeedback extends BaseView, OnHttpError {

    default void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    default void onInitViewStarted() {
    }

    @Override
    default void onInitViewCompleted() {
    }

    @Override
    default void onRequestStarted() {
    }

    @Override
    default void onRequestCompleted() {
    }

    @Override
    default void promptMsg(String msg) {
        showToast(msg);
    }

    /**
     * A failure that no presenter callback took: its message is shown.
     */
    @Override
    default void onError(HttpCode httpCode, String code, String error) {
        if (!TextUtils.isEmpty(error)) showToast(error);
    }

    /**
     * The loading dialog a base shows over its host activity, made on first use.
     */
    final class Loading {
        private LoadingDialog dialog;

        void show(Activity host) {
            if (host == null || host.isFinishing()) return;
            if (dialog == null) dialog = new LoadingDialog(host);
            if (!dialog.isShowing()) dialog.show();
        }

        void hide() {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
