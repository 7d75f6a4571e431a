/*
 * Carries an issued prescription order for display: patient, clinic, dosing, fees, delivery and
 * order status, plus a nested delivery address type. Most members are plain accessors whose values
 * are stored as given. getStatusText and getStatusStep derive a label and a progress step from
 * orderStatus. The dosing and count fields also have String setter overloads that parse text and
 * ignore blank input.
 */
package com.telvarix.doctor.data.medical;

import android.text.TextUtils;

import com.telvarix.doctor.data.DrugsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object only succeeds if every field value is serializable. That
 * includes the nested address bean and the DrugsBean elements of both drug lists.
 */
public class OpenPrescriptionBean implements Serializable {

    private String ageUnit;
    /**
     * Holds the age as a whole number; its unit is kept separately in ageUnit.
     */
    private int age;
    private double allWeight;
    private String bookingFormId;
    private double carriage;
    private String clinicId;
    private String clinicName;
    private double count;
    private long createDate;
    private double dayNumberCount;
    private double dayNumberDosage;
    private double dayNumberTimes;
    private double days;
    private double defaultDrugFee;
    /**
     * detailsAddress, shippingAddress and the structured suffererAddress are independent fields,
     * so setting one does not update the others.
     */
    private String detailsAddress;
    private String diagnoseRecordId;
    private double diagnosis; //开诊费
    private String directions;
    /**
     * handleTypeIdName (String) and handleTypeNameId (int) are separate fields with similar names,
     * so check which one a caller means.
     */
    private String handleTypeIdName;
    private int handleTypeNameId;
    private String handleTypeName;
    private String logisticsInfo;
    private String logisticsNo;
    private String medicalDiagnosisName;
    private String medicalDiagnosisZh;
    private String orderId;
    /**
     * getStatusText and getStatusStep both read this code; they map -2 through 10. The setter
     * accepts any int.
     */
    private int orderStatus;
    private int payShow;
    private String returnTime;
    private double djFee;
    private String remark;
    private int sex;
    private String shippingAddress;
    private String signatureImg;
    private SufferAddressBean suffererAddress;
    private String therapy;
    /**
     * Stored as received; nothing in this class derives it from the other fee fields.
     */
    private double sumFee;
    private String suffererArchivesId;
    private String suffererId;
    private String suffererName;
    /**
     * Each inner list holds one group of drugs. drugList below is a separate flat list with its
     * own accessors.
     */
    private List<List<DrugsBean>> prescriptionList;
    private List<DrugsBean> drugList;
    private double ratio;
    private String handleId;
    private int reg_source;
    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getReg_source() {
        return reg_source;
    }

    public void setReg_source(int reg_source) {
        this.reg_source = reg_source;
    }

    public List<List<DrugsBean>> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<List<DrugsBean>> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public double getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(double diagnosis) {
        this.diagnosis = diagnosis;
    }

    public int getPayShow() {
        return payShow;
    }

    public void setPayShow(int payShow) {
        this.payShow = payShow;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getHandleTypeIdName() {
        return handleTypeIdName;
    }

    public void setHandleTypeIdName(String handleTypeIdName) {
        this.handleTypeIdName = handleTypeIdName;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTherapy() {
        return therapy;
    }

    public void setTherapy(String therapy) {
        this.therapy = therapy;
    }

    public double getDayNumberDosage() {
        return dayNumberDosage;
    }

    public void setDayNumberDosage(double dayNumberDosage) {
        this.dayNumberDosage = dayNumberDosage;
    }

    /**
     * Parses text into dayNumberDosage. Null or empty text returns early and keeps the previous
     * value rather than resetting it to 0. Other text goes to Double.parseDouble, which throws
     * NumberFormatException for non-numeric input such as "abc".
     */
    public void setDayNumberDosage(String therapy) {
        if (therapy == null || TextUtils.isEmpty(therapy)){
            return;
        }
        this.dayNumberDosage = Double.parseDouble(therapy);
    }

    public double getDayNumberTimes() {
        return dayNumberTimes;
    }

    public void setDayNumberTimes(double dayNumberTimes) {
        this.dayNumberTimes = dayNumberTimes;
    }

    /**
     * Same parsing rule as the dosage overload: blank text leaves dayNumberTimes unchanged, and
     * "3" sets it to 3.0.
     */
    public void setDayNumberTimes(String therapy) {
        if (therapy == null || TextUtils.isEmpty(therapy)){
            return;
        }
        this.dayNumberTimes = Double.parseDouble(therapy);
    }


    public double getDays() {
        return days;
    }

    public void setDays(double days) {
        this.days = days;
    }

    /**
     * Same parsing rule: an emptied field keeps the earlier days value, and "7" sets it to 7.0.
     */
    public void setDays(String therapy) {
        if (therapy == null || TextUtils.isEmpty(therapy)){
            return;
        }
        this.days = Double.parseDouble(therapy);
    }

    public double getDayNumberCount() {
        return dayNumberCount;
    }

    public void setDayNumberCount(double dayNumberCount) {
        this.dayNumberCount = dayNumberCount;
    }

    /**
     * Same parsing rule applied to dayNumberCount.
     */
    public void setDayNumberCount(String therapy) {
        if (therapy == null || TextUtils.isEmpty(therapy)){
            return;
        }
        this.dayNumberCount = Double.parseDouble(therapy);
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    /**
     * Same parsing rule applied to count. Input such as "1.5" keeps its fraction because the field
     * is a double.
     */
    public void setCount(String therapy) {
        if (therapy == null || TextUtils.isEmpty(therapy)){
            return;
        }
        this.count = Double.parseDouble(therapy);
    }



    public double getAllWeight() {
        return allWeight;
    }

    public void setAllWeight(double allWeight) {
        this.allWeight = allWeight;
    }

    public int getHandleTypeNameId() {
        return handleTypeNameId;
    }

    public void setHandleTypeNameId(int handleTypeNameId) {
        this.handleTypeNameId = handleTypeNameId;
    }

    public String getAgeUnit() {
        return ageUnit;
    }

    public void setAgeUnit(String ageUnit) {
        this.ageUnit = ageUnit;
    }

    public String getHandleTypeName() {
        return handleTypeName;
    }

    public void setHandleTypeName(String handleTypeName) {
        this.handleTypeName = handleTypeName;
    }

    public double getCarriage() {
        return carriage;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }

    public double getDefaultDrugFee() {
        return defaultDrugFee;
    }

    public void setDefaultDrugFee(double defaultDrugFee) {
        this.defaultDrugFee = defaultDrugFee;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public SufferAddressBean getSuffererAddress() {
        return suffererAddress;
    }

    public void setSuffererAddress(SufferAddressBean suffererAddress) {
        this.suffererAddress = suffererAddress;
    }

    /**
     * The per-case comments give the labels. The method only looks up orderStatus and changes no
     * state.
     */
    public String getStatusText() {
        switch (orderStatus) {
            case -2: //已作废
                return "已作废";
            case -1: //已失效
                return "已失效";
            case 0: //支付中
                return "支付中";
            case 1: //支付成功
                return "支付成功";
            case 2: //支付失败
                return "支付失败";
            case 3: //审药中
                return "审药中";
            case 4: //审药未通过
                return "审药未通过";
            case 5: //抓药中
                return "抓药中";
            case 6: //煎药中
                return "煎药中";
            case 7: //配送中
                return "配送中";
            case 8: //订单完成
                return "订单完成";
            case 9: //申请退单
                return "申请退单";
            case 10: //退单完成
                return "退单完成";
        }
        // Any code outside -2..10, such as 11 or -3, falls out of the switch and yields an empty
        // string.
        return "";
    }

    /**
     * Collapses orderStatus into four progress steps. Codes below 1 (-2, -1, 0) give 0, codes 1 to
     * 6 give 1, and exactly 7 gives 2. Codes 8 and above give 3, which covers 9, 10 and any higher
     * unknown code. For example, status 5 gives step 1 and status 9 gives step 3.
     */
    public int getStatusStep() {
        if (orderStatus < 1) {
            return 0;
        } else if (orderStatus < 7) {
            return 1;
        } else if (orderStatus < 8) {
            return 2;
        } else {
            return 3;
        }
    }

    public String getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(String logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getDjFee() {
        return djFee;
    }

    public void setDjFee(double djFee) {
        this.djFee = djFee;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public double getSumFee() {
        return sumFee;
    }

    public void setSumFee(double sumFee) {
        this.sumFee = sumFee;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<DrugsBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugsBean> drugList) {
        this.drugList = drugList;
    }

    /**
     * Delivery address record stored in the outer bean's suffererAddress field. It implements
     * Serializable because the outer class does, and a non-serializable field value would make
     * serializing the outer object throw NotSerializableException.
     */
    public static class SufferAddressBean implements Serializable {

        private String consigneeName;
        private String consigneePhone;
        private long createDate;
        private int ifFirst;
        private String suffererAddress;
        /**
         * These ids are ints, while the outer bean keeps suffererId as a String, so comparing the
         * two needs a conversion.
         */
        private int suffererAddressId;
        private int suffererId;
        private long updateDate;

        public String getSuffererAddress() {
            return suffererAddress;
        }

        public void setSuffererAddress(String suffererAddress) {
            this.suffererAddress = suffererAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public int getSuffererAddressId() {
            return suffererAddressId;
        }

        public void setSuffererAddressId(int suffererAddressId) {
            this.suffererAddressId = suffererAddressId;
        }

        public int getSuffererId() {
            return suffererId;
        }

        public void setSuffererId(int suffererId) {
            this.suffererId = suffererId;
        }

        public int getIfFirst() {
            return ifFirst;
        }

        public void setIfFirst(int ifFirst) {
            this.ifFirst = ifFirst;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }
    }
}
