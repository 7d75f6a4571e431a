// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android): its classes fail the JVM's
// bytecode verifier, so the share service gets a plain replacement: a request the app hands to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** The command: 1 authorisation, 2 a message to share. */
    public abstract int getType();
}
