/*
 * Constants shared by the chat screens: numeric codes for single, group and chatroom chats,
 * integer type codes for custom chat messages, and string keys used for intent extras and message
 * attributes. The custom-message codes are not contiguous: 5, 6, 8, 9, 10 and 12 have no constant
 * here. Any code that reads or writes these keys must use the same strings on both sides.
 */
package com.hyphenate.easeui;

public class CustomConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    /**
     * 自定义消息
     * 0-询诊 1- 开处方 2-给他开药 3-关闭                   发送给接受者
     * 4-关注处方 7-购药连接 11-询诊接收者标识               接受者接收询诊，资料还是患者的
     */

    public static final int CUSTOM_MESSAGE_INQUIRY = 0;
    public static final int CUSTOM_MESSAGE_OPEN = 1;
    public static final int CUSTOM_MESSAGE_GIVE = 2;
    public static final int CUSTOM_MESSAGE_CLOSE = 3;
    public static final int CUSTOM_MESSAGE_FOLLOW = 4;
    public static final int CUSTOM_MESSAGE_BUY = 7;
    public static final int CUSTOM_MESSAGE_INQUIRY_RECEIVER = 11;
    public static final int CUSTOM_MESSAGE_BUY_TIME = 13; //购药
    /**
     * extra user Id
     */
    public static final String EXTRA_USER_ID = "userId";
    /**
     * chat type : single, group or chatroom
     */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * 是否有新@我的消息
     */
  public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    /**
     * A fixed value stored under a message attribute, kept apart from per-user entries.
     */
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    /**
     * 表情的消息id
     */
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    /**
     * 大表情的消息type标识
     */
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    /**
     * 语音通话消息type标识
     */
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    /**
     * 视频通话消息type标识
     */
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    /**
     * A plain string constant; unlike the attribute keys above, it has no em_ or is_ prefix.
     */
    public static final String MESSAGE_TYPE_RECALL = "message_recall";
}
