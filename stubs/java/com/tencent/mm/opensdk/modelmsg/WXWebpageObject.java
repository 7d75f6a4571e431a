// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android): its classes fail the JVM's
// bytecode verifier, so the share service gets a plain replacement: a shared link.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
