/*
 * Runs the withdrawal request screen for either a WeChat account or a bank card, chosen by the
 * intent's type extra. Income and bank info arrive from MyIncomePresenter through setIncomeInfo
 * and setBankInfo, which keep the models in fields that the amount watcher, the All button and the
 * submit checks later read. WeChat binding goes out through the WeChat SDK, comes back as a
 * WECHAT_LOGIN EventBus message and is then sent to BindWechatPresenter. An SMS code request
 * starts a 120-second countdown on the send button. Submit validates balance, binding, amount and
 * code before ReflectPresenter sends the request, and success closes the screen.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.user.BankInfoModel;
import com.telvarix.doctor.data.user.IncomeInfoModel;
import com.telvarix.doctor.data.user.IncomeListModel;
import com.telvarix.doctor.data.user.WeChatInfo;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.MyIncomePresenter;
import com.telvarix.doctor.mvp2.presenter.order.BindWechatPresenter;
import com.telvarix.doctor.mvp2.presenter.order.ReflectPresenter;
import com.telvarix.doctor.mvp2.presenter.user.SendMsgPresenter;
import com.telvarix.doctor.mvp2.view.mine.MyIncomeView;
import com.telvarix.doctor.mvp2.view.mine.ReflectView;
import com.telvarix.doctor.mvp2.view.order.BindWechatView;
import com.telvarix.doctor.mvp2.view.user.SendMsgView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.zfy_common.widget.utils.PackageUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = {MyIncomePresenter.class, SendMsgPresenter.class, ReflectPresenter.class
        , BindWechatPresenter.class})
public class ReflectActivity extends BaseMvpActivity implements MyIncomeView, SendMsgView, ReflectView
        , BindWechatView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.bt_add_card)
    TextView btAddCard;
    @BindView(R.id.ll_no_bind)
    TextView llNoBind;
    @BindView(R.id.et_reflect_money)
    EditText etReflectMoney;
    @BindView(R.id.tv_reflect_money)
    TextView tvReflectMoney;
    @BindView(R.id.bt_all)
    TextView btAll;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.bt_commit)
    Button btCommit;


    private int type;//0微信 1银行卡
    @BindView(R.id.bt_bind_card)
    TextView btBindCard;


    // Last binding info from setBankInfo; it is null until that arrives, and the bind button and
    // submit checks read it.
    private BankInfoModel bankInfoModel;
    // Last income info; it supplies the withdrawable limit used by the amount watcher, the All
    // button and submit.
    private IncomeInfoModel incomeInfoModel;
    // Countdown subscription from sendMsg, disposed in onDestroy.
    private Disposable disposable;
    private boolean isBindBank;

    @PresenterVariable
    MyIncomePresenter myIncomePresenter;
    @PresenterVariable
    SendMsgPresenter sendMsgPresenter;
    @PresenterVariable
    ReflectPresenter reflectPresenter;
    @PresenterVariable
    BindWechatPresenter bindWechatPresenter;

    // WeChat API handle, registered in init with the app id read from SJKJ.INSTANCE; it sends the
    // authorization request.
    private IWXAPI api;
    private WeChatInfo weChatInfo;
    private String openid;

    @Override
    protected int getContentView() {
        return R.layout.activity_reflect;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("提现申请");
        // Defaults to 0, the WeChat layout, when no extra is given; any nonzero value selects the
        // bank layout.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            llWechat.setVisibility(View.VISIBLE);
            llBank.setVisibility(View.GONE);
        } else {
            llWechat.setVisibility(View.GONE);
            llBank.setVisibility(View.VISIBLE);
        }
        api = WXAPIFactory.createWXAPI(mContext, SJKJ.INSTANCE.getWX_APP_ID(), true);
        api.registerApp(SJKJ.INSTANCE.getWX_APP_ID());
        // Registered so setMessageEvent receives the WeChat login result; it is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In bank mode only, bank and income info are fetched again on each resume, so returning
        // from ReflectMangerActivity reloads them.
        if (type != 0) {
            myIncomePresenter.getCardBankInfo();
            myIncomePresenter.getIncomeInfo();
        }
    }

    @Override
    public void initListen() {
        btAddCard.setOnClickListener((v) -> skipAct(ReflectMangerActivity.class));
        btBindCard.setOnClickListener((v) -> {
                    // A known nickname means an account is bound, so the button unbinds it.
                    // Otherwise it starts WeChat authorization, which needs the WeChat app
                    // installed.
                    if (bankInfoModel != null && bankInfoModel.getNickname() != null) {
                        bindWechatPresenter.unbindWechat();
                    } else {
                        if (PackageUtils.isWeixinAvilible(mContext)) {
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // This screen picks up the login result through the WECHAT_LOGIN
                            // message in setMessageEvent.
                            api.sendReq(req);
                        } else {
                            showToast("请先安装微信");
                        }
                    }


                }
        );

        etReflectMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2 = 3
                // digits follow it, so the text is cut to subSequence(0, 5), giving "12.34". Each
                // setText here runs this watcher again on the new text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        etReflectMoney.setText(s);
                        etReflectMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etReflectMoney.setText(s);
                    etReflectMoney.setSelection(2);
                }

                // Blocks leading zeros: "05" starts with 0 and its second char is not a dot, so it
                // is cut back to "0", while "0.5" is kept. The return ends this pass after the
                // rewrite.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etReflectMoney.setText(s.subSequence(0, 1));
                        etReflectMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps the amount to the balance: with 100.5 withdrawable, typing 200 resets the
                // field to "100.5", and the rerun watcher then accepts it. incomeInfoModel must
                // have arrived before any text is typed.
                if (!TextUtils.isEmpty(etReflectMoney.getText().toString().trim()))
                    if (Double.valueOf(etReflectMoney.getText().toString().trim()) > incomeInfoModel.getWithdrawableIncome()) {
                        etReflectMoney.setText(String.valueOf(incomeInfoModel.getWithdrawableIncome()));
                    }
            }
        });

    }

    @Override
    public void setIncomeInfoMore(ArrayList<IncomeListModel> list) {

    }

    @Override
    public void setIncomeList(ArrayList<IncomeListModel> list) {

    }

    @Override
    public void setIncomeInfo(IncomeInfoModel incomeInfoModel) {
        // Shows the balance label, then stores the model for the later limit checks.
        tvReflectMoney.setText("余额¥" + incomeInfoModel.getWithdrawableIncome());
        this.incomeInfoModel = incomeInfoModel;
    }

    @Override
    public void setBankInfo(BankInfoModel bankInfoModel) {
        this.bankInfoModel = bankInfoModel;
        // In WeChat mode an openid marks the account as bound: the nickname is shown and the
        // button switches to unbinding.
        if (type == 0) {
            if (bankInfoModel != null && bankInfoModel.getWxOpenid() != null) {
                tvWechat.setText(bankInfoModel.getNickname());
                tvWechat.setVisibility(View.VISIBLE);
                llWechat.setVisibility(View.VISIBLE);
                llNoBind.setVisibility(View.GONE);
                btBindCard.setVisibility(View.VISIBLE);
                btBindCard.setText("解绑微信");
            } else {
                tvWechat.setVisibility(View.GONE);
                llWechat.setVisibility(View.VISIBLE);
                llNoBind.setVisibility(View.VISIBLE);
                btBindCard.setVisibility(View.VISIBLE);
                btBindCard.setText("绑定微信号");
            }
        } else {
            // Masks the account to its last four chars: "6222021234" (10 chars) shows as the bank
            // name plus "(****1234)". An account of four or fewer chars is shown whole after the
            // asterisks.
            if (bankInfoModel != null && bankInfoModel.getBankAccount() != null && !TextUtils.isEmpty(bankInfoModel.getBankAccount())) {
                if (bankInfoModel.getBankAccount().length() > 4) {
                    tvCard.setText(bankInfoModel.getBankName() + "(****" + bankInfoModel.getBankAccount().substring(bankInfoModel.getBankAccount().length() - 4) + ")");
                } else {
                    tvCard.setText(bankInfoModel.getBankName() + "(****" + bankInfoModel.getBankAccount() + ")");
                }
                isBindBank = true;
                btAddCard.setVisibility(View.GONE);
            } else {
                isBindBank = false;
                btAddCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the SMS countdown so it does not update views after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent msg) {
        switch (msg.getType()) {
            case WECHAT_LOGIN:
                // The message body is WeChat user JSON. The nickname is shown at once and the bind
                // button is hidden while bindWechat sends the nickname and openid.
                weChatInfo = new Gson().fromJson(msg.getMessage(), WeChatInfo.class);
                tvWechat.setText(weChatInfo.getNickname());
                tvWechat.setVisibility(View.VISIBLE);
                llWechat.setVisibility(View.VISIBLE);
                llNoBind.setVisibility(View.GONE);
                btBindCard.setVisibility(View.GONE);
                Log.e("wxk", weChatInfo.toString());
                bindWechatPresenter.bindWechat(weChatInfo.getNickname(), weChatInfo.getOpenid());
                break;
        }

    }


    @OnClick({R.id.tv_send_code, R.id.bt_commit, R.id.bt_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendMsgPresenter.getMsgCode();
                break;
            case R.id.bt_all:
                // Fills in the full withdrawable balance; the text watcher then applies its format
                // and limit rules to it.
                etReflectMoney.setText(String.valueOf(incomeInfoModel.getWithdrawableIncome()));
                break;
            case R.id.bt_commit:
                // Checks run in order and stop at the first failure: no balance, no WeChat openid
                // or bank account for the current mode, empty amount, empty SMS code.
                if (incomeInfoModel.getWithdrawableIncome() == 0) {
                    showToast("暂无可提现额度");
                    return;
                }
                if (type == 0) {
                    if (bankInfoModel == null || bankInfoModel.getWxOpenid() == null) {
                        showToast("请先绑定微信");
                        return;
                    }
                } else {
                    if (bankInfoModel == null || TextUtils.isEmpty(bankInfoModel.getBankAccount())) {
                        showToast("请先绑定银行卡");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etReflectMoney.getText().toString().trim())) {
                    showToast("请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入短信验证码");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        // Every request carries user id, amount and SMS code. WeChat mode adds payMode 1, with the
        // nickname as account name and the openid as account; bank mode adds only payMode 3.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.Companion.getUserId());
        map.put("paymentAmount", etReflectMoney.getText().toString().trim());
        map.put("code", etCode.getText().toString().trim());
        if (type == 0) {
            map.put("payMode", "1");
            map.put("accountName", bankInfoModel.getNickname());
            map.put("bankAccount", bankInfoModel.getWxOpenid());
        } else {
            map.put("payMode", "3");
        }
        reflectPresenter.reflect(map);
    }

    @Override
    public void sendMsg(Object o) {
        // SendMsgView callback. intervalRange(0, 121, 0, 1 s) emits 0 through 120 one second
        // apart, starting at once. The label therefore counts from 120s down to 0s with the button
        // disabled, and completion re-enables it.
        disposable = Flowable.intervalRange(0, 121, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    tvSendCode.setText((120 - aLong) + "s后重新获取");
                    tvSendCode.setClickable(false);
                    tvSendCode.setEnabled(false);
                    tvSendCode.setFocusable(false);
                }).doOnComplete(() -> {
                    tvSendCode.setClickable(true);
                    tvSendCode.setEnabled(true);
                    tvSendCode.setFocusable(true);
                    tvSendCode.setText("重新获取");
                }).subscribe();
    }

    @Override
    public void reflectSuccess() {
        showToast("提现申请成功，等待系统审核");
        finish();
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        hideLoadingDialog();
    }

    @Override
    public void onRequestStarted() {
        super.onRequestStarted();
        // The loading dialog is shown when each presenter request starts and hidden in
        // onRequestCompleted.
        showLoadingDialog();
    }

    @Override
    public void operateSuccess() {
        // After a presenter reports operateSuccess, binding info is reloaded so setBankInfo
        // refreshes the rows.
        myIncomePresenter.getCardBankInfo();
    }
}
