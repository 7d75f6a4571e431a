// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android): its classes fail the JVM's
// bytecode verifier, so the share service gets a plain replacement: WeChat is the app of package
// com.tencent.mm; requests go to it by its launch intent, and its answers come back as the extras of
// the intent that starts the app's WXEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WXAPIFactory {
    static final String WECHAT_PACKAGE = "com.tencent.mm";
    static final String COMMAND_TYPE = "_wxapi_command_type";
    static final String ERR_CODE = "_wxapi_baseresp_errcode";
    static final String TRANSACTION = "_wxapi_baseresp_transaction";
    static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    static final String AUTH_STATE = "_wxapi_sendauth_resp_state";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = isWXAppInstalled() ? context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE) : null;
            if (intent == null) return false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("_wxapi_appid", appId);
            intent.putExtra(COMMAND_TYPE, req.getType());
            intent.putExtra("_wxapi_basereq_transaction", req.transaction);
            if (req instanceof SendAuth.Req) {
                intent.putExtra("_wxapi_sendauth_req_scope", ((SendAuth.Req) req).scope);
                intent.putExtra("_wxapi_sendauth_req_state", ((SendAuth.Req) req).state);
            } else if (req instanceof SendMessageToWX.Req && ((SendMessageToWX.Req) req).message != null) {
                SendMessageToWX.Req send = (SendMessageToWX.Req) req;
                intent.putExtra("_wxapi_sendmessagetowx_req_scene", send.scene);
                intent.putExtra("_wxobject_title", send.message.title);
                intent.putExtra("_wxobject_description", send.message.description);
                intent.putExtra("_wxobject_thumbdata", send.message.thumbData);
                if (send.message.mediaObject instanceof WXWebpageObject) {
                    intent.putExtra("_wxwebpageobject_webpageUrl", ((WXWebpageObject) send.message.mediaObject).webpageUrl);
                }
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(COMMAND_TYPE)) return false;
            BaseResp resp;
            if (intent.getIntExtra(COMMAND_TYPE, 0) == 1) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(AUTH_CODE);
                auth.state = intent.getStringExtra(AUTH_STATE);
                resp = auth;
            } else {
                resp = new SendMessageToWX.Resp();
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
