/*
 * Holds a clinic-level record identified by handleId, with a price, a weight, a template kind, a
 * selection flag and a list of TisanesListBean entries. Each entry holds contacts, fees, whitelist
 * and recommend values, its own selection flag and a list of disabled drugs. All three levels
 * implement Serializable, so a whole tree can be serialized in one piece, provided the lists
 * assigned to it are serializable too. No method computes anything: every total, price and weight
 * is stored, not derived.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives the serial id from the class structure. Adding
 * or removing fields therefore changes it, and data serialized under the old shape cannot be read
 * back.
 */
public class ClinicTisanesListBean implements Serializable {

    private String handleId;
    private String whetherHandle;
    private String handleType;
    private String templateNo;     //        模板类型 0：系统模板 1：自定义模板
    /**
     * Prices and weights are doubles, so sums built from them can carry binary rounding error;
     * nothing here rounds them.
     */
    private double price;
    private double weight;
    /**
     * Defaults to false and is separate from the isSelect flag of each nested entry, so selecting
     * this object does not select its list items.
     */
    private boolean isSelect;

    /**
     * Bean introspection names this property select, while mapping by field name sees isSelect, so
     * the two kinds of mapping disagree on the key.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A field of the outer class even though it is declared after accessors; it stays null until
     * setTisanesList is called.
     */
    private List<TisanesListBean> tisanesList;

    public String getTemplateNo() {
        return templateNo;
    }

    public void setTemplateNo(String templateNo) {
        this.templateNo = templateNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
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

    public List<TisanesListBean> getTisanesList() {
        return tisanesList;
    }

    public void setTisanesList(List<TisanesListBean> tisanesList) {
        this.tisanesList = tisanesList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance and keep no
     * reference to the outer object that lists them. Its handleId and handleType are separate
     * copies of the outer fields and are never kept equal to them.
     */
    public static class TisanesListBean implements Serializable{

        private String handleId;
        private String tisanesCenterHandleId;        //        辨证汤ID
        private String tisanesCenterId;         //       辨证汤关联的汤单ID
        private String tisanesCenterName;      //        辨证汤名称
        private String tisanesLogo;         //     辨证汤图片
        private String tisanesLogisticsPrincipal;   //           物流负责人
        private String tisanesCenterAddress;        //    地址
        private String tisanesDrugPrincipal;               //配药负责人
        private String tisanesCenterNumber;     //          辨证汤编号
        private String tisanesCertificateNumber;   //       证书编号
        private String tisanesPrincipal;    //   辨证汤负责人
        private double singleDrugFee;       //    单味中药收取的费用（按剂收费）
        private double price;              //   价格
        private double  totaleDrugFee;       //      总药费
        private double weight;            //    重量
        private int ifWhitelists;   //   是否在白名单中 0不在白名单上，1在白名单上
        /**
         * Held as text with no format check, like the other phone fields in this class.
         */
        private String tisanesPrincipalPhone;
        private String tisanesLogisticsPrincipalPhone;   //物流负责人电话
        private String tisanesDrugPrincipalPhone;       //配药负责人电话
        private String tisanesPhone;            //    汤单电话
        /**
         * Unlike ifWhitelists, its values are not documented here; it is stored and returned
         * unchanged.
         */
        private int recommend;
        private String handleType;
        /**
         * Independent of the outer isSelect. setSelect changes only this entry, so a list that
         * allows one choice must clear the other entries itself.
         */
        private boolean isSelect;

        public String getHandleType() {
            return handleType;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        /**
         * A field declared between accessors; it stays null until set, and the getter returns that
         * same list object.
         */
        private List<DisabledDrugListBean> disabledDrugList;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getTisanesDrugPrincipal() {
            return tisanesDrugPrincipal;
        }

        public void setTisanesDrugPrincipal(String tisanesDrugPrincipal) {
            this.tisanesDrugPrincipal = tisanesDrugPrincipal;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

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

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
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

        public String getTisanesCenterName() {
            return tisanesCenterName;
        }

        public void setTisanesCenterName(String tisanesCenterName) {
            this.tisanesCenterName = tisanesCenterName;
        }

        public double getSingleDrugFee() {
            return singleDrugFee;
        }

        public void setSingleDrugFee(double singleDrugFee) {
            this.singleDrugFee = singleDrugFee;
        }

        public String getTisanesPhone() {
            return tisanesPhone;
        }

        public void setTisanesPhone(String tisanesPhone) {
            this.tisanesPhone = tisanesPhone;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Returns only the stored value; it is not recomputed from singleDrugFee, price or weight,
         * so code that changes those must set this as well.
         */
        public double getTotaleDrugFee() {
            return totaleDrugFee;
        }

        public void setTotaleDrugFee(double totaleDrugFee) {
            this.totaleDrugFee = totaleDrugFee;
        }

        public String getTisanesCenterNumber() {
            return tisanesCenterNumber;
        }

        public void setTisanesCenterNumber(String tisanesCenterNumber) {
            this.tisanesCenterNumber = tisanesCenterNumber;
        }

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

        /**
         * Returns the raw int; values other than the 0 and 1 described above are passed through
         * unchanged.
         */
        public int getIfWhitelists() {
            return ifWhitelists;
        }

        public void setIfWhitelists(int ifWhitelists) {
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

        public List<DisabledDrugListBean> getDisabledDrugList() {
            return disabledDrugList;
        }

        public void setDisabledDrugList(List<DisabledDrugListBean> disabledDrugList) {
            this.disabledDrugList = disabledDrugList;
        }

        /**
         * Nested one level deeper and also static, so it keeps no link to the entry whose
         * disabledDrugList contains it; it carries only an id and a name.
         */
        public static class DisabledDrugListBean implements Serializable {

            private String drugId;
            private String drugName;

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }
        }


    }
}
