/*
 * Holds the data for choosing a decoction center: a handle-type code and name with a selection
 * flag, plus a list of TisanesListBean centers. Each center carries its handling options as
 * DoHandleListBean lists and a SingleReturnMapBean with a price total and a per-drug list. The
 * only logic is small lookups and conversions: getOrderFormPrice searches doHandleList by
 * handleId, getRemarkImageUrl turns an empty string into null, and DrugListBean.getBuyingPrice
 * parses a stored string. Every bean nested here implements Serializable, which Java serialization
 * needs for each object it reaches in the tree.
 */
package com.telvarix.doctor.data.patient;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level entry; its own isSelect flag and handleType are separate from the fields of the same
 * names on each TisanesListBean, so selecting one does not change the other.
 */
public class ClinicModel implements Serializable {

    /**
     * A display name and a code kept side by side; nothing here keeps them consistent, so set both
     * together.
     */
    private String handleTypeName;
    private String handleType;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getHandleTypeName() {
        return handleTypeName;
    }

    public void setHandleTypeName(String handleTypeName) {
        this.handleTypeName = handleTypeName;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    /**
     * Candidate centers for this entry; the getter returns this same list reference, so changes
     * made through it are seen by every holder of this model.
     */
    private List<TisanesListBean> tisanesList;

    public List<TisanesListBean> getTisanesList() {
        return tisanesList;
    }

    public void setTisanesList(List<TisanesListBean> tisanesList) {
        this.tisanesList = tisanesList;
    }

    /**
     * One center: contact, certificate and logistics fields, its handling options, and the drug
     * pricing returned for it in singleReturnMap.
     */
    public static class TisanesListBean implements Serializable {
        /**
         * Kept as an int flag rather than a boolean; this class gives no meaning to particular
         * values.
         */
        private int ifBound;
        private String tisanesCenterId;
        private String tisanesCenterName;
        private String tisanesCertificateNumber;
        private String tisanesPhone;
        private String tisanesPrincipal;
        private String tisanesCenterAddress;
        private String tisanesPrincipalPhone;
        /**
         * 煎药方式+ 单位成本
         */
        private List<DoHandleListBean> doHandleList;
        /**
         * 手动选中需要上传的煎药方式
         */
        private String handleType;
        /**
         * 煎药方式选择数组
         */
        private List<DoHandleListBean> supportHandleTypeList;
        /**
         * 处方单价模式数组
         */
        private List<DoHandleListBean> supportHandleType;
        /**
         * 判断是否选中
         */
        private boolean isSelect;
        /**
         * 配送中心负责人
         */
        private String tisanesDrugPrincipal;
        /**
         * Contact phone paired with tisanesDrugPrincipal.
         */
        private String tisanesDrugPrincipalPhone;

        /**
         * Returns null for both a null and an empty remarkImageUrl, so callers need only one null
         * check; for example "" gives null. The null test is repeated inside TextUtils.isEmpty,
         * which also treats null as empty.
         */
        public String getRemarkImageUrl() {
            if (remarkImageUrl != null && !TextUtils.isEmpty(remarkImageUrl)) {
                return remarkImageUrl;
            }
            return null;
        }

        public void setRemarkImageUrl(String remarkImageUrl) {
            this.remarkImageUrl = remarkImageUrl;
        }

        /**
         * 药方备注
         */
        private String remark;
        /**
         * 修改时间
         */
        private long lastUpdateDate;
        /**
         * 配送中心logo
         */
        private String tisanesLogo;
        /**
         * 配送中心编号
         */
        private String tisanesCenterNumber;
        /**
         * 物流负责人手机号
         */
        private String tisanesLogisticsPrincipalPhone;
        /**
         * 物流负责人
         */
        private String tisanesLogisticsPrincipal;
        /**
         * 创建时间
         */
        private long createDate;
        /**
         * 是否推荐
         */
        private int recommend;
        /**
         * 处方类型
         */
        private int tisanesType;
        /**
         * 修改人
         */
        private int lastUpdateBy;

        /**
         * 药方状态
         */
        private int status;

        /**
         * Returns the startSum of the first doHandleList entry whose handleId equals the argument,
         * or 0.0 if none does. The parameter hides the handleType field, so the stored selection
         * is not used unless the caller passes it in. Example: entries {handleId "a", startSum 30}
         * and {handleId "b", startSum 45} give 45.0 for "b" and 0.0 for "c".
         */
        public double getOrderFormPrice(String handleType) {
            // getDoHandleList() is called on each pass and must not return null; with duplicate
            // handleIds the earliest entry wins because the loop returns on the first match.
            for (int i = 0; i < getDoHandleList().size(); i++) {
                // equals is called on the entry's handleId, so each entry needs a non-null id; a
                // null argument matches nothing and falls through to 0.0.
                if (getDoHandleList().get(i).getHandleId().equals(handleType)) {
                    return getDoHandleList().get(i).getStartSum();
                }
            }
            // A missing option and an option whose startSum is really 0 both give 0.0, so the
            // result cannot show whether a match was found.
            return 0.0;
        }

        /**
         * Returns the same SingleReturnMapBean instance that is stored, not a copy.
         */
        public SingleReturnMapBean getSingleReturnMap() {
            return singleReturnMap;
        }

        public void setSingleReturnMap(SingleReturnMapBean singleReturnMap) {
            this.singleReturnMap = singleReturnMap;
        }

        /**
         * 药方价格
         */
        private SingleReturnMapBean singleReturnMap;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * 配送中心备注
         */
        private String remarkImageUrl;


        public int getIfBound() {
            return ifBound;
        }

        public void setIfBound(int ifBound) {
            this.ifBound = ifBound;
        }

        /**
         * The chosen handle-type code for this center; getOrderFormPrice matches it against
         * DoHandleListBean.handleId, not DoHandleListBean.handleType.
         */
        public String getHandleType() {
            return handleType;
        }

        public void setHandleType(String handleType) {
            this.handleType = handleType;
        }

        /**
         * This list and supportHandleType below share the DoHandleListBean element type but are
         * separate lists; filling one does not fill the other.
         */
        public List<DoHandleListBean> getSupportHandleTypeList() {
            return supportHandleTypeList;
        }

        public void setSupportHandleTypeList(List<DoHandleListBean> supportHandleTypeList) {
            this.supportHandleTypeList = supportHandleTypeList;
        }

        public List<DoHandleListBean> getSupportHandleType() {
            return supportHandleType;
        }

        public void setSupportHandleType(List<DoHandleListBean> supportHandleType) {
            this.supportHandleType = supportHandleType;
        }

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getLastUpdateBy() {
            return lastUpdateBy;
        }

        public void setLastUpdateBy(int lastUpdateBy) {
            this.lastUpdateBy = lastUpdateBy;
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

        public int getTisanesType() {
            return tisanesType;
        }

        public void setTisanesType(int tisanesType) {
            this.tisanesType = tisanesType;
        }

        public long getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(long lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public String getTisanesCenterName() {
            return tisanesCenterName;
        }

        public void setTisanesCenterName(String tisanesCenterName) {
            this.tisanesCenterName = tisanesCenterName;
        }

        public String getTisanesLogisticsPrincipal() {
            return tisanesLogisticsPrincipal;
        }

        public void setTisanesLogisticsPrincipal(String tisanesLogisticsPrincipal) {
            this.tisanesLogisticsPrincipal = tisanesLogisticsPrincipal;
        }

        public String getTisanesPhone() {
            return tisanesPhone;
        }

        public void setTisanesPhone(String tisanesPhone) {
            this.tisanesPhone = tisanesPhone;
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

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public String getTisanesPrincipalPhone() {
            return tisanesPrincipalPhone;
        }

        public void setTisanesPrincipalPhone(String tisanesPrincipalPhone) {
            this.tisanesPrincipalPhone = tisanesPrincipalPhone;
        }

        public String getTisanesDrugPrincipalPhone() {
            return tisanesDrugPrincipalPhone;
        }

        public void setTisanesDrugPrincipalPhone(String tisanesDrugPrincipalPhone) {
            this.tisanesDrugPrincipalPhone = tisanesDrugPrincipalPhone;
        }

        /**
         * The list that getOrderFormPrice searches; it is returned directly, so adding or removing
         * entries changes later lookups.
         */
        public List<DoHandleListBean> getDoHandleList() {
            return doHandleList;
        }

        public void setDoHandleList(List<DoHandleListBean> doHandleList) {
            this.doHandleList = doHandleList;
        }

        /**
         * One handling option. handleId is the key that getOrderFormPrice matches on, and startSum
         * is the value it returns; price is carried alongside but is not read by any code here.
         */
        public static class DoHandleListBean implements Serializable {
            /**
             * id
             */
            private String handleId;

            private double startSum;

            public double getStartSum() {
                return startSum;
            }

            public void setStartSum(double startSum) {
                this.startSum = startSum;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            private double price;
            /**
             * 煎药方式
             */
            private String handleType;

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }

            public String getHandleType() {
                return handleType;
            }

            public void setHandleType(String handleType) {
                this.handleType = handleType;
            }
        }

        /**
         * Pricing result for one center: a drug price total, a count, and the per-drug rows.
         * Nothing here recomputes drugPrice from drugList, so the total and the rows are only as
         * consistent as the values set into them.
         */
        public static class SingleReturnMapBean implements Serializable {
            /**
             * Plain int count, not derived from drugList.
             */
            private int lackDrugCount;
            private double drugPrice;
            private List<DrugListBean> drugList;

            public int getLackDrugCount() {
                return lackDrugCount;
            }

            public void setLackDrugCount(int lackDrugCount) {
                this.lackDrugCount = lackDrugCount;
            }

            public double getDrugPrice() {
                return drugPrice;
            }

            public void setDrugPrice(double drugPrice) {
                this.drugPrice = drugPrice;
            }

            public List<DrugListBean> getDrugList() {
                return drugList;
            }

            public void setDrugList(List<DrugListBean> drugList) {
                this.drugList = drugList;
            }

            /**
             * One drug row. Its buying price is stored as text and read back as a number.
             */
            public static class DrugListBean implements Serializable {
                private String unitName;

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }

                /**
                 * Kept as a String, so the getter converts it while the setter takes text; the
                 * value read back is a double, not the original string.
                 */
                private String buyingPrice;
                private String dosage;
                private String drugId;
                private String drugName;
                /**
                 * Separate from the enclosing TisanesListBean's tisanesCenterId; nothing here
                 * keeps the two equal.
                 */
                private String tisanesCenterId;

                /**
                 * Parses the stored text with Double.parseDouble, so "12.5" gives 12.5. Null or ""
                 * gives 0. Text that is not a number, such as "abc", throws NumberFormatException
                 * to the caller. A blank " " passes the isEmpty check and also throws.
                 */
                public double getBuyingPrice() {
                    if (buyingPrice != null && !buyingPrice.isEmpty()) {
                        return Double.parseDouble(buyingPrice);
                    }
                    return 0;
                }

                public void setBuyingPrice(String buyingPrice) {
                    this.buyingPrice = buyingPrice;
                }

                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public String getDrugId() {
                    return drugId;
                }

                public void setDrugId(String drugId) {
                    this.drugId = drugId;
                }

                public String getDrugName() {
                    return drugName;
                }

                public void setDrugName(String drugName) {
                    this.drugName = drugName;
                }

                public String getTisanesCenterId() {
                    return tisanesCenterId;
                }

                public void setTisanesCenterId(String tisanesCenterId) {
                    this.tisanesCenterId = tisanesCenterId;
                }
            }
        }
    }
}
