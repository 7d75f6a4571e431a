/*
 * Submits the bank card details held in a BankInfoModel, serialized whole as the request body, and
 * tells the view through bindSuccess once the server accepts them; no progress or error feedback
 * is wired in.
 */
package com.telvarix.doctor.mvp2.presenter.mine;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.user.BankInfoModel;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.mine.BindBankCardView;

public class BindBankCardPresenter extends BasePresenter<BindBankCardView> {


    public void bindBankCard(BankInfoModel bankInfoModel) {
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService()
                        .bindBankCard(RetrofitHelper.INSTANCE.getBodys(bankInfoModel)), mView,
                () -> null,
                () -> null,
                (errorCode, message, detail) -> null,
                result -> {
                    // Reached only on a successful reply; the result itself is ignored.
                    mView.bindSuccess();
                    return null;
                });
    }
}
