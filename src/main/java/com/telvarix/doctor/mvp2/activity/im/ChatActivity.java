/*
 * Keeps one IM conversation with a patient account and shows only the messages whose
 * "suffererArchivesId" attribute matches this screen's archive, rebuilding the filtered list on
 * each send and each incoming batch from that account. Outgoing messages carry the archive id and
 * the doctor's name and head as attributes. ChatPatientInfoPresenter loads the archive into
 * patient, which enables the title link and the consult buttons; ChatOperatePresenter gives time
 * or ends the consult, and each success sends a matching custom message and reloads the archive.
 * The opening message waits for that first load, whether it succeeds or fails, and goes at once
 * when there is no archive.
 */
package com.telvarix.doctor.mvp2.activity.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.CustomConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.telvarix.doctor.R;
import com.telvarix.doctor.chat.HxHelper;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.patient.ImPatientModel;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.patient.PatientMangerActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.patient.ChatOperatePresenter;
import com.telvarix.doctor.mvp2.presenter.patient.ChatPatientInfoPresenter;
import com.telvarix.doctor.mvp2.view.patient.ChatOperateView;
import com.telvarix.doctor.mvp2.view.patient.ChatPatientInfoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Chat with one patient ("userId", the IM account) about one patient archive ("suffererArchivesId"):
 * the messages of that archive, text sending, and the consult actions (give consult time, end the
 * consult). With "message" 1 (CustomConstant.CUSTOM_MESSAGE_OPEN) it first tells the patient of the
 * plan just prescribed ("bookingFormId", "diagnoseRecordId").
 */
@CreatePresenter(presenter = {ChatOperatePresenter.class, ChatPatientInfoPresenter.class})
public class ChatActivity extends BaseMvpActivity implements ChatOperateView, ChatPatientInfoView {

    @PresenterVariable
    ChatOperatePresenter chatOperatePresenter;
    @PresenterVariable
    ChatPatientInfoPresenter chatPatientInfoPresenter;

    private TextView tvTitle;
    private RecyclerView rvMessage;
    private EditText etMessage;
    private Button btSend;
    private Button btGiveTime;
    private Button btOverConsult;

    // The patient's IM account, used as the conversation id, the message recipient and the filter
    // for incoming messages.
    private String userId;
    private String suffererArchivesId;
    private String bookingFormId;
    private String diagnoseRecordId;
    /** The custom message to send on opening, or -1. */
    private int openMessage;
    // Null until an archive load succeeds; the title click, giving time and the push after a
    // custom message read it.
    private ImPatientModel patient;
    private EMConversation conversation;
    private MessageAdapter messageAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The screen needs extras: getExtras() is null for an intent without any, and the reads
        // below would then throw.
        Bundle extras = getIntent().getExtras();
        userId = extras.getString("userId");
        suffererArchivesId = extras.getString("suffererArchivesId");
        // Empty means no archive; the default also keeps equals in refreshMessages and the
        // emptiness checks away from null.
        if (suffererArchivesId == null) suffererArchivesId = "";
        bookingFormId = extras.getString("bookingFormId");
        diagnoseRecordId = extras.getString("diagnoseRecordId");
        // Sent once per opening, not again when the screen is recreated.
        openMessage = savedInstanceState == null ? extras.getInt("message", -1) : -1;

        tvTitle = findViewById(R.id.tv_chat_title);
        rvMessage = findViewById(R.id.rv_chat_message);
        etMessage = findViewById(R.id.et_chat_message);
        btSend = findViewById(R.id.bt_send);
        btGiveTime = findViewById(R.id.bt_give_time);
        btOverConsult = findViewById(R.id.bt_over_consult);

        // The title falls back to the raw account id when the contact is unknown or has no
        // nickname; setPatientInfo later overwrites it with a non-empty archive name.
        EaseUser contact = HxHelper.getInstance().getContact(userId);
        tvTitle.setText(contact != null && !TextUtils.isEmpty(contact.getNickname()) ? contact.getNickname() : userId);
        messageAdapter = new MessageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps a short conversation against the bottom, next to the input
        // field.
        layoutManager.setStackFromEnd(true);
        rvMessage.setLayoutManager(layoutManager);
        rvMessage.setAdapter(messageAdapter);

        // The last argument asks the IM to create the conversation locally if it does not exist
        // yet.
        conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        refreshMessages();
        // Registered after the first refresh and removed again in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        // The consult actions work on an archive, and stay hidden until it is loaded.
        btGiveTime.setVisibility(View.GONE);
        btOverConsult.setVisibility(View.GONE);
        // With no archive there is nothing to load, so the opening message goes out now; otherwise
        // sendOpenMessage waits for setPatientInfo or getPatientInfoError.
        if (TextUtils.isEmpty(suffererArchivesId)) {
            sendOpenMessage();
        } else {
            chatPatientInfoPresenter.getPatientArchivesInfo(null, suffererArchivesId);
        }
    }

    @Override
    public void initListen() {
        btSend.setOnClickListener(v -> {
            String text = etMessage.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                showToast("请输入消息内容");
                return;
            }
            // Cleared once the IM reports it sent; on a failure the text stays for another try.
            sendMessage(createMessage(text), () -> etMessage.setText(""));
        });
        // The title opens the patient's archive once it is loaded.
        tvTitle.setOnClickListener(v -> {
            if (patient != null) {
                Bundle bundle = new Bundle();
                bundle.putString("suffererId", patient.getSuffererId());
                bundle.putString("suffererArchivesId", suffererArchivesId);
                skipAct(PatientMangerActivity.class, bundle);
            }
        });
        // This reads patient, so it relies on the button staying hidden until setPatientInfo has
        // set it.
        btGiveTime.setOnClickListener(v -> chatOperatePresenter.giveTime(patient.getConsultType(), suffererArchivesId));
        btOverConsult.setOnClickListener(v -> chatOperatePresenter.overConsult(suffererArchivesId, "0"));
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // A single refresh covers the whole batch, hence the return after the first
                // message of this account; it is posted with runOnUiThread because it touches
                // views.
                if (userId.equals(message.conversationId())) {
                    runOnUiThread(() -> refreshMessages());
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * Shows the conversation's messages of this archive (the home list groups them the same way,
     * by the "suffererArchivesId" attribute) and marks the received ones read.
     */
    private void refreshMessages() {
        List<EMMessage> shown = new ArrayList<>();
        for (EMMessage message : conversation.getAllMessages()) {
            // A message without the attribute counts as "", so with no archive the screen shows
            // exactly the untagged messages of the conversation.
            if (suffererArchivesId.equals(message.getStringAttribute("suffererArchivesId", ""))) {
                shown.add(message);
                if (message.isUnread()) {
                    // Only the shown messages are marked read; those of other archives in the same
                    // conversation stay unread.
                    conversation.markMessageAsRead(message.getMsgId());
                }
            }
        }
        messageAdapter.setNewData(shown);
        if (!shown.isEmpty()) {
            // Jumps to the newest message, at size - 1: with 5 shown messages it scrolls to
            // position 4.
            rvMessage.scrollToPosition(shown.size() - 1);
        }
    }

    /** A text message to the patient, carrying the archive and the doctor's name and head. */
    private EMMessage createMessage(String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        message.setAttribute("suffererArchivesId", suffererArchivesId);
        message.setAttribute("user_name", UserManager.Companion.getDoctorName());
        DotorVO doctorVo = UserManager.Companion.getDoctorVo();
        // The head is "" when there is no doctor record or it has no head picture; otherwise the
        // value comes from getDoctorHead.
        message.setAttribute("user_head", doctorVo != null && doctorVo.getHeadSculpture() != null ? UserManager.Companion.getDoctorHead() : "");
        return message;
    }

    /** Sends a message and shows it; onSent runs on the UI thread once the IM has sent it, a failure shows a toast. */
    private void sendMessage(EMMessage message, Runnable onSent) {
        // The callback is attached before the send call below, so it is in place when the IM
        // reports the outcome; both outcomes are posted to the UI thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(onSent);
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> showToast("消息发送失败：" + error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshes right after handing the message to the IM, without waiting for onSuccess;
        // neither callback refreshes again.
        refreshMessages();
    }

    /**
     * Sends a custom message (a CustomConstant kind in the "msgType" attribute) and pushes it to the
     * patient outside the app as well.
     */
    private void sendCustomMessage(int msgType, String text) {
        EMMessage message = createMessage(text);
        message.setAttribute("msgType", msgType);
        // The plan ids go along only when the intent supplied them.
        if (bookingFormId != null) message.setAttribute("bookingFormId", bookingFormId);
        if (diagnoseRecordId != null) message.setAttribute("diagnoseRecordId", diagnoseRecordId);
        sendMessage(message, () -> {
            // The push follows only a successful IM send and only for an archive; if patient is
            // not loaded yet, the sufferer id passed is null.
            if (!TextUtils.isEmpty(suffererArchivesId)) {
                chatOperatePresenter.sendMessage(patient != null ? patient.getSuffererId() : null,
                        CustomConstant.CHATTYPE_SINGLE, suffererArchivesId, msgType);
            }
        });
    }

    private void sendOpenMessage() {
        // openMessage is reset before sending, so the message goes once although this is reached
        // from init, from every setPatientInfo (reloads included) and from getPatientInfoError.
        if (openMessage == CustomConstant.CUSTOM_MESSAGE_OPEN) {
            openMessage = -1;
            sendCustomMessage(CustomConstant.CUSTOM_MESSAGE_OPEN, "这是我为您开具的调理方案，请及时查看购药，并及时复诊");
        }
    }

    @Override
    public void setPatientInfo(ImPatientModel data) {
        patient = data;
        if (!TextUtils.isEmpty(data.getName())) {
            tvTitle.setText(data.getName());
        }
        // Archive status 1: a consult is going on, which the doctor may end.
        btGiveTime.setVisibility(View.VISIBLE);
        // Status 1 shows both buttons; any other status shows only the give-time button.
        btOverConsult.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);
        sendOpenMessage();
    }

    @Override
    public void getPatientInfoError() {
        sendOpenMessage();
    }

    @Override
    public void giveSuccess() {
        showToast("赠送成功");
        sendCustomMessage(CustomConstant.CUSTOM_MESSAGE_GIVE, "医生为您赠送了一次问诊");
        // The reload refreshes patient and the buttons, for instance hiding end-consult once the
        // status is no longer 1.
        chatPatientInfoPresenter.getPatientArchivesInfo(null, suffererArchivesId);
    }

    @Override
    public void overConsultSuccess() {
        showToast("本次问诊已结束");
        sendCustomMessage(CustomConstant.CUSTOM_MESSAGE_CLOSE, "本次问诊已结束");
        chatPatientInfoPresenter.getPatientArchivesInfo(null, suffererArchivesId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the IM would keep calling the listener, and through it this activity, after
        // it is gone.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** Messages top to bottom, the doctor's on the right. */
    static class MessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

        MessageAdapter() {
            super(R.layout.item_chat_message, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, EMMessage item) {
            LinearLayout llMessage = helper.getView(R.id.ll_chat_message);
            // Sent messages align to the end of the row, received ones to the start.
            llMessage.setGravity(item.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            // getMsgTime is in milliseconds; the format uses the device's default locale and time
            // zone.
            helper.setText(R.id.tv_chat_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getMsgTime())));
            helper.setText(R.id.tv_chat_content, EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(item, mContext)));
        }
    }
}
