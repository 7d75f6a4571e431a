package com.telvarix.doctor.chat.view.chatrow;

import android.content.Context;
import android.util.TypedValue;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * A big-expression message: no expression art ships here, so the expression's text is shown large
 * and without the bubble.
 */
public class CustomChatRowBigExpression extends CustomChatRow {

    public CustomChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        tvContent.setBackground(null);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        tvContent.setText(EaseCommonUtils.getMessageDigest(message, context));
    }
}
