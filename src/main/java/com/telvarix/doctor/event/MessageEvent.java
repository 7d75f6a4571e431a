package com.telvarix.doctor.event;

/**
 * An EventBus message: what happened and its payload (often JSON).
 */
public class MessageEvent {

    public enum TypeEvent {
        UPDATE_INFO, UPDATE_SKILL, WECHAT_LOGIN, UPDATE_APK
    }

    private final TypeEvent type;
    private final String message;

    public MessageEvent(TypeEvent type, String message) {
        this.type = type;
        this.message = message;
    }

    public TypeEvent getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
