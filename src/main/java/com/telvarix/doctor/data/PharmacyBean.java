/*
 * Carries one selectable entry of a prescription-side list and the nested entries it offers, as
 * plain fields with getters and setters and no other logic. The outer object holds an isSelect
 * flag, identifiers, a price and a weight as text, and a list of TisanesListBean objects. Each
 * nested object holds its own price, weight, handleId, phone numbers, address text and flag-like
 * values, all as strings. Neither class validates or converts anything, so any numeric or flag
 * meaning is applied by the code that reads them. Only the nested class is Serializable; the outer
 * one is not.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description :处方列表里面的中医馆中药匹方列表
 */
public class PharmacyBean {

    /**
     * Selection flag for list display. It starts false for a new object and changes only through
     * setSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Template number, price and weight are kept as strings. Any arithmetic on them needs parsing
     * by the caller, and a null or empty value must be handled there.
     */
    private String templateNo;
    private String price;
    private String weight;

    /**
     * Handle type, handle id and whetherHandle are stored as given. Nothing here ties them to the
     * handleId values inside the nested entries.
     */
    private String handleType;

    private String handleId;
    private String whetherHandle;
    /**
     * Nested entries. This is null until setTisanesList is called.
     */
    private List<TisanesListBean> tisanesList;

    public String getTemplateNo() {
        return templateNo;
    }

    public void setTemplateNo(String templateNo) {
        this.templateNo = templateNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public String getWhetherHandle() {
        return whetherHandle;
    }

    public void setWhetherHandle(String whetherHandle) {
        this.whetherHandle = whetherHandle;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<TisanesListBean> getTisanesList() {
        return tisanesList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getTisanesList.
     */
    public void setTisanesList(List<TisanesListBean> tisanesList) {
        this.tisanesList = tisanesList;
    }

    /**
     * One nested entry. It implements Serializable even though PharmacyBean does not, so a single
     * entry can be serialized while the outer object cannot. It declares no serialVersionUID, so
     * the runtime derives one from the class shape; adding or removing a field makes earlier
     * serialized forms fail to deserialize.
     */
    public static class TisanesListBean implements Serializable{

        private String tisanesDrugPrincipal;

        public String getTisanesDrugPrincipal() {
            return tisanesDrugPrincipal;
        }

        public void setTisanesDrugPrincipal(String tisanesDrugPrincipal) {
            this.tisanesDrugPrincipal = tisanesDrugPrincipal;
        }

        /**
         * Weight here, and price further down, reuse the outer class's names but are separate
         * values. Setting one level does not update the other.
         */
        private String weight;

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * The coordinate is held as one string, not as separate numbers, so any splitting into
         * parts is left to the caller.
         */
        private String tisanesCenterCoordinate;

        public String getTisanesCenterCoordinate() {
            return tisanesCenterCoordinate;
        }

        public void setTisanesCenterCoordinate(String tisanesCenterCoordinate) {
            this.tisanesCenterCoordinate = tisanesCenterCoordinate;
        }

        /**
         * Handle ids, address, recommend and the logistics field are plain text. recommend is a
         * String, not a boolean, so a reader has to test its text value.
         */
        private String handleId;
        private String tisanesCenterAddress;
        private String recommend;
        private String tisanesCenterHandleId;
        private String tisanesLogisticsPrincipal;

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }

        public String getTisanesCenterAddress() {
            return tisanesCenterAddress;
        }

        public void setTisanesCenterAddress(String tisanesCenterAddress) {
            this.tisanesCenterAddress = tisanesCenterAddress;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getTisanesCenterHandleId() {
            return tisanesCenterHandleId;
        }

        public void setTisanesCenterHandleId(String tisanesCenterHandleId) {
            this.tisanesCenterHandleId = tisanesCenterHandleId;
        }

        public String getTisanesLogisticsPrincipal() {
            return tisanesLogisticsPrincipal;
        }

        public void setTisanesLogisticsPrincipal(String tisanesLogisticsPrincipal) {
            this.tisanesLogisticsPrincipal = tisanesLogisticsPrincipal;
        }

        /**
         * Name, phone, price and number are text. The phone and number values are not checked for
         * format here.
         */
        private String tisanesCenterName;
        private String tisanesPhone;
        private String price;
        private String tisanesCenterNumber;

        public String getTisanesCenterName() {
            return tisanesCenterName;
        }

        public void setTisanesCenterName(String tisanesCenterName) {
            this.tisanesCenterName = tisanesCenterName;
        }

        public String getTisanesPhone() {
            return tisanesPhone;
        }

        public void setTisanesPhone(String tisanesPhone) {
            this.tisanesPhone = tisanesPhone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTisanesCenterNumber() {
            return tisanesCenterNumber;
        }

        public void setTisanesCenterNumber(String tisanesCenterNumber) {
            this.tisanesCenterNumber = tisanesCenterNumber;
        }

        /**
         * ifWhitelists is another string-typed flag. The other seven fields below it are
         * unvalidated strings, each read and written only through its own getter and setter.
         */
        private String ifWhitelists;
        private String tisanesCenterId;
        private String tisanesPrincipal;
        private String tisanesPrincipalPhone;
        private String tisanesLogisticsPrincipalPhone;
        private String tisanesDrugPrincipalPhone;
        private String tisanesCertificateNumber;
        private String tisanesLogo;

        public String getTisanesCertificateNumber() {
            return tisanesCertificateNumber;
        }

        public void setTisanesCertificateNumber(String tisanesCertificateNumber) {
            this.tisanesCertificateNumber = tisanesCertificateNumber;
        }

        public String getTisanesLogisticsPrincipalPhone() {
            return tisanesLogisticsPrincipalPhone;
        }

        public void setTisanesLogisticsPrincipalPhone(String tisanesLogisticsPrincipalPhone) {
            this.tisanesLogisticsPrincipalPhone = tisanesLogisticsPrincipalPhone;
        }

        public String getTisanesLogo() {
            return tisanesLogo;
        }

        public void setTisanesLogo(String tisanesLogo) {
            this.tisanesLogo = tisanesLogo;
        }

        public String getTisanesPrincipal() {
            return tisanesPrincipal;
        }

        public void setTisanesPrincipal(String tisanesPrincipal) {
            this.tisanesPrincipal = tisanesPrincipal;
        }

        public String getIfWhitelists() {
            return ifWhitelists;
        }

        public void setIfWhitelists(String ifWhitelists) {
            this.ifWhitelists = ifWhitelists;
        }

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public String getTisanesDrugPrincipalPhone() {
            return tisanesDrugPrincipalPhone;
        }

        public void setTisanesDrugPrincipalPhone(String tisanesDrugPrincipalPhone) {
            this.tisanesDrugPrincipalPhone = tisanesDrugPrincipalPhone;
        }

        public String getTisanesPrincipalPhone() {
            return tisanesPrincipalPhone;
        }

        public void setTisanesPrincipalPhone(String tisanesPrincipalPhone) {
            this.tisanesPrincipalPhone = tisanesPrincipalPhone;
        }

    }
}
