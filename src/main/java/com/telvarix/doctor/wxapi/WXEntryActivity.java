/*
 * Receives the callbacks that the WeChat SDK delivers to this activity and turns a successful
 * login into a user-info event for the rest of the app. onCreate hands the launching intent to the
 * SDK, which calls back onResp. A login reply carrying ERR_OK starts two chained HTTP requests:
 * the authorization code is exchanged for access_token and openid, and these are then used to
 * fetch the user profile. The profile is posted on the default EventBus as a WECHAT_LOGIN
 * MessageEvent. Cancelled, denied or failed logins and all share replies show a toast or nothing,
 * then close the activity.
 */
package com.telvarix.doctor.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telvarix.doctor.data.user.WeChatInfo;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.util.OkHttpUtils;
import com.telvarix.doctor.util.SJKJ;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private SendAuth.Resp resp;
    private IWXAPI iwxapi;
    /**
     * Response type that marks a login reply; onResp compares resp.getType() with it and handles
     * every other type as a share result.
     */
    public int WX_LOGIN = 1;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.iwxapi = WXAPIFactory.createWXAPI(this, SJKJ.INSTANCE.getWX_APP_ID(),false);
        // Dispatches the launching intent to onReq or onResp on this activity; the activity is
        // only closed from inside those callbacks.
        iwxapi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only shows a toast; unlike onResp it never calls finish().
        Toast.makeText(this, "onReq", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp resp) {
        /* 判断是登录还是分享*/
        System.out.println("------------------------"+resp.getType() );
        if(resp.getType() == WX_LOGIN){
            System.out.println("------------登陆回调------------");
            // The cast relies on login replies being SendAuth.Resp; its code field is the one-time
            // authorization code exchanged in getAccessToken.
            this.resp = (SendAuth.Resp) resp;
            System.out.println("------------登陆回调的结果------------："+new Gson().toJson(this.resp));
            // Cancel and deny show a message and close; any other error code closes silently;
            // ERR_OK keeps the activity open until the network chain below finishes it.
            switch (this.resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "用户取消登录", Toast.LENGTH_LONG).show();
                    this.finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    getAccessToken(String.valueOf(this.resp.code));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_LONG).show();
                    this.finish();
                    break;
                default:
                    this.finish();
                    break;
            }
        }else{
            System.out.println("------------分享回调------------");
            this.finish();
        }
    }

    /**
     * Every path through this method ends in finish(): the JSON parse error, either request
     * failure, or a successful post of the user info.
     */
    private void getAccessToken(String code) {
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + SJKJ.INSTANCE.getWX_APP_ID() + "&secret=" + SJKJ.INSTANCE.getWX_APP_SERECET() + "&code="
                + code + "&grant_type=authorization_code";

        OkHttpUtils.get(path, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openId = null;
                try {
                    JSONObject jo = new JSONObject(response);
                    // getString throws JSONException when a key is absent, so a reply without
                    // access_token or openid goes to the catch block as a failed login.
                    access_token = jo.getString("access_token");
                    openId = jo.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    WXEntryActivity.this.finish();
                    // Returning here stops the profile request from being built with null
                    // access_token and openid.
                    return;
                }

                String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="
                        + access_token + "&openid=" + openId;
                // The callback is typed WeChatInfo, so the profile reply arrives already mapped to
                // that class; it is turned back into JSON for the event below.
                OkHttpUtils.get(getUserInfoUrl, new OkHttpUtils.ResultCallback<WeChatInfo>() {
                    @Override
                    public void onSuccess(WeChatInfo response) {
                        Gson gson = new Gson();
                        // Subscribers receive the profile as a JSON string; the activity closes
                        // right after posting.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.WECHAT_LOGIN,gson.toJson(response)));
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        WXEntryActivity.this.finish();
                    }
                });

            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                WXEntryActivity.this.finish();
            }
        });
    }
}
