/*
 * Keeps the two values the app needs from a WeChat user profile, the openid and the nickname.
 */
package com.telvarix.doctor.data.user;

import java.io.Serializable;

/**
 * WeChat user info (sns/userinfo), as far as the app reads it.
 */
public class WeChatInfo implements Serializable {
    /**
     * Prints only the openid and nickname, each in single quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        return "WeChatInfo{openid='" + openid + "', nickname='" + nickname + "'}";
    }

    private String openid;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
