package com.telvarix.doctor.chat.view.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.telvarix.doctor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One message of a chat list: its time and its content, on the right when the doctor sent it and
 * on the left when it was received.
 */
public class CustomChatRow extends LinearLayout {

    protected final Context context;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected LinearLayout llMessage;
    protected TextView tvTime;
    protected TextView tvContent;

    public CustomChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        LayoutInflater.from(context).inflate(R.layout.item_chat_message, this);
        llMessage = findViewById(R.id.ll_chat_message);
        tvTime = findViewById(R.id.tv_chat_time);
        tvContent = findViewById(R.id.tv_chat_content);
        setUpView(message, position);
    }

    /** Binds the row to a message; a recycled row is bound again with this. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        llMessage.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(message.getMsgTime())));
        onSetUpView();
    }

    protected void onSetUpView() {
        tvContent.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(message, context)));
    }
}
