// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android): its classes fail the JVM's
// bytecode verifier, so the share service gets a plain replacement: the receiver of WeChat's requests and answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
