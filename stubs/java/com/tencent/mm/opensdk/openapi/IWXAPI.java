// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android): its classes fail the JVM's
// bytecode verifier, so the share service gets a plain replacement: the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
