/*
 * Holds one order's detail as received: patient info, fees kept as strings, the order status and
 * type, and a list of prescriptions, each with its decoction center and drug list. getTypeString
 * and getStatusColor turn orderStatus into a label and a color. The remark getter reformats the
 * stored text on every call rather than returning it as stored. The nested OrderListInfoBean is a
 * plain holder of one prescription's fields.
 */
package com.telvarix.doctor.data;

import android.text.TextUtils;

import java.util.List;

public class OrderDetailModel {

    private String ratio;

    private String age;

    private long createDate;

    private String suffererName;

    private String medicalDiagnosisName;//诊断

    private String orderId;

    private String registrationFee;

    private String defaultDrugFee;

    /**
     * Each entry is one prescription of the order, and the list is null until setOrderListInfo is
     * called.
     */
    private List<OrderListInfoBean> orderListInfo;

    private int orderType;

    /**
     * Drives both getTypeString and getStatusColor. It defaults to 0, so an unset status reads as
     * paying.
     */
    private int orderStatus;


    /**
     * The fee fields are strings and no method here parses or adds them, so orderSum is not
     * derived from registrationFee, defaultDrugFee or carriage.
     */
    private String orderSum;//订单金额

    private String payShow;//应付款

    /**
     * Stored as a string here, whereas MedicallBean keeps sex as an int, so values cannot be
     * copied between them without conversion.
     */
    private String sex;


    private String phone;

    private String carriage;//运费

    private String remark;//备注

    private String drugType;//处方类型

    private String orderReturnReasons;//退单理由

    public String getOrderReturnReasons() {
        return orderReturnReasons;
    }

    public void setOrderReturnReasons(String orderReturnReasons) {
        this.orderReturnReasons = orderReturnReasons;
    }

    public String getTypeString() {

        // Unlike the same-named method in MedicallBean, a status with no case returns this label,
        // meaning expired, rather than an empty string. Codes 0 to 9 map to the same labels as
        // there, from paying through returned.
        String statuString = "已失效";
        switch (orderStatus) {
            case 0:
                statuString = "支付中";
                break;
            case 1:
                statuString = "支付成功";
                break;
            case 2:
                statuString = "支付失败";
                break;
            case 3:
                statuString = "审药中";
                break;
            case 4:
                statuString = "审药未通过";
                break;
            case 5:
                statuString = "抓药中";
                break;
            case 6:
                statuString = "煎药中";
                break;
            case 7:
                statuString = "配送中";
                break;
            case 8:
                statuString = "订单完成";
                break;
            case 9:
                statuString = "退单";
                break;

        }

        return statuString;
    }

    public String getStatusColor() {

        // Only the failure and return states 2, 4 and 9 switch to the second color. Any other
        // value, listed or not, keeps this starting color, so status 8 and status -1 both return
        // "#8B8C90".
        String statuColor = "#8B8C90";
        switch (orderStatus) {
            case 2:
            case 4:
            case 9:
                statuColor = "#DE3A3B";
                break;
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                statuColor = "#8B8C90";
                break;

        }

        return statuColor;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    public String getPayShow() {
        return payShow;
    }

    public void setPayShow(String payShow) {
        this.payShow = payShow;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    //备注以 "$" 分隔，转成以 "，" 连接
    public String getRemark() {

        // remark must be non-null here because split is called on it directly. String.split drops
        // trailing empty pieces and the loop skips inner empty ones, so "a$$b$" splits into ["a",
        // "", "b"] and builds "a，b，".
        String[] array = remark.split("\\$");
        StringBuffer sBuffer = new StringBuffer();
        for (String s : array) {
            if (!TextUtils.isEmpty(s)) {
                String a = s + "，";
                sBuffer.append(a);
            }
        }
        //去掉末尾的 "，"
        if (sBuffer.length() > 0) {
            // The appended separator is one full-width comma character, so a single deletion
            // removes it and "a，b，" becomes "a，b". For an empty remark nothing is appended and the
            // empty string is returned.
            sBuffer.deleteCharAt(sBuffer.length() - 1);
        }
        return String.valueOf(sBuffer);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getDefaultDrugFee() {
        return defaultDrugFee;
    }

    public void setDefaultDrugFee(String defaultDrugFee) {
        this.defaultDrugFee = defaultDrugFee;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDrugType() {
        return drugType;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this model.
     */
    public List<OrderListInfoBean> getOrderListInfo() {
        return orderListInfo;
    }

    public void setOrderListInfo(List<OrderListInfoBean> orderListInfo) {
        this.orderListInfo = orderListInfo;
    }

    /**
     * Holds one prescription within the order. prescriptionSort is stored as given, and this class
     * never orders the list by it.
     */
    public static class OrderListInfoBean {

        private String directions;

        private String prescriptionId;
        private int prescriptionSort;
        private String takeDirections;
        private String takeTime;

        //煎药/中心
        private String tisanesCenterName;
        /**
         * Set independently of tisanesCenterName; each setter changes only its own field.
         */
        private String tisanesCenterId;

        //药品
        private List<DrugsBean> drugListInfo;
        //图片
        private String tisanesLogo;


        public String getTisanesLogo() {
            return tisanesLogo;
        }

        public void setTisanesLogo(String tisanesLogo) {
            this.tisanesLogo = tisanesLogo;
        }

        public String getDirections() {
            return directions;
        }

        public void setDirections(String directions) {
            this.directions = directions;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public int getPrescriptionSort() {
            return prescriptionSort;
        }

        public void setPrescriptionSort(int prescriptionSort) {
            this.prescriptionSort = prescriptionSort;
        }

        public String getTakeDirections() {
            return takeDirections;
        }

        public void setTakeDirections(String takeDirections) {
            this.takeDirections = takeDirections;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getTisanesCenterName() {
            return tisanesCenterName;
        }

        public void setTisanesCenterName(String tisanesCenterName) {
            this.tisanesCenterName = tisanesCenterName;
        }

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public List<DrugsBean> getDrugListInfo() {
            return drugListInfo;
        }

        public void setDrugListInfo(List<DrugsBean> drugListInfo) {
            this.drugListInfo = drugListInfo;
        }
    }
}
