/*
 * Holds one doctor's payout binding: bank account, bank name, WeChat nickname and openid, the
 * doctor id and a card number. The only constructor takes all six values, so every instance is
 * built with all of them given at once. Setters can still change each value afterwards.
 */
package com.telvarix.doctor.data.user;

import java.io.Serializable;

/**
 * The bound bank card and WeChat account (getCardBankInfo, bindBankCard; blank fields unbind).
 */
public class BankInfoModel implements Serializable {
    /**
     * The arguments must come in the order bankAccount, bankName, nickname, wxOpenid, doctorId,
     * cardNo. All six are strings, so swapped arguments still compile without complaint.
     */
    public BankInfoModel(String bankAccount, String bankName, String nickname, String wxOpenid, String doctorId, String cardNo) {
        this.bankAccount = bankAccount;
        this.bankName = bankName;
        this.nickname = nickname;
        this.wxOpenid = wxOpenid;
        this.doctorId = doctorId;
        this.cardNo = cardNo;
    }

    private String bankAccount;
    private String bankName;
    private String nickname;
    private String wxOpenid;
    private String doctorId;
    /**
     * Kept separate from bankAccount; the bean holds both strings as given and does not link one
     * to the other.
     */
    private String cardNo;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
