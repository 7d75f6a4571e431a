/*
 * Carries a doctor's profile as a mutable bean of String fields, each exposed through a plain
 * getter and setter pair with no validation, conversion or defaulting. Every field starts as null
 * and keeps whatever a setter last stored. Numeric or date-like values such as fees, profit
 * multiples and the practice start date therefore stay as text, and any parsing is left to the
 * caller. There is no call order to respect: fields can be set in any order and read at any time.
 */
package com.telvarix.doctor.data;

/**
 * No constructor is declared, so Java supplies the public no-arg one and a new instance has every
 * field null until set.
 */
public class UserInfoBean {


    /**
     * 执业证书
     */
    private String professionalCertificate;

    /**
     * 头像
     */
    private String headSculpture;
    /**
     * 工作后面
     */
    private String cardFaceB;
    /**
     * 工作正面
     */
    private String cardFaceA;
    /**
     * 执业地
     */
    private String practicePlace;
    /**
     * 详细地址
     */
    private String detailsAddress;

    /**
     * 默认价格
     */
    private String consultationFees;
    /**
     * 擅长领域
     */
    private String areasExpertise;
    /**
     * 职业证号
     */
    private String cardNo;
    /**
     * 联系方式
     */
    private String contactsPhone;
    /***
     * 科室
     */
    private String division;


    /***
     * 科室名称
     */
    private String divisionName;

    /***
     * 职称
     */
    private String titleName;
    /**
     * Kept next to titleName as a separate value; nothing here ties the two together, so setting
     * one leaves the other unchanged.
     */
    private String titleCode;

    /***
     * 性别
     */
    private String sex;
    /***
     * 诊所名
     */
    private String clinicName;


    /***
     *医生id
     */
    private String doctorId;
    /***
     *响应状态
     */
    private String STATUS;
    /***
     *医生编号id
     */
    private String doctorNo;
    /***
     *医生姓名name
     */
    private String doctorName;

    /***
     * 诊所id
     */
    private String clinicId;
    /***
     *用户id
     */
    private String userId;

    /**
     * Free-text field with no format enforced; its accessors sit first in the class but behave
     * like every other pair.
     */
    private String remark;
    /**
     * 药物默认利润倍数
     */
    private String defaultProfitMultiples;
    /**
     * 邮寄模板
     */
    private String shippingTemplate;

    /**
     * 执业起始日期
     */
    private String occupationStartDate;

    /***
     * 诊所编号
     */
    private String clinicNo;

    /**
     * Held as a plain String, so no fixed set of values is enforced on assignment.
     */
    private String doctorType;

    /**
     * Returns the stored reference as is, or null if setRemark was never called.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    /**
     * The accessor names keep the field's upper-case spelling, so code that reads or writes this
     * property must use getSTATUS and setSTATUS exactly.
     */
    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Overwrites any earlier value, null included; no check is made against a known set of
     * statuses.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCardFaceB() {
        return cardFaceB;
    }

    public void setCardFaceB(String cardFaceB) {
        this.cardFaceB = cardFaceB;
    }

    public String getCardFaceA() {
        return cardFaceA;
    }

    public void setCardFaceA(String cardFaceA) {
        this.cardFaceA = cardFaceA;
    }

    /**
     * Kept separate from doctorNo and doctorId; each is set and read independently.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDoctorNo() {
        return doctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        this.doctorNo = doctorNo;
    }

    public String getAreasExpertise() {
        return areasExpertise;
    }

    public void setAreasExpertise(String areasExpertise) {
        this.areasExpertise = areasExpertise;
    }

    public String getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(String headSculpture) {
        this.headSculpture = headSculpture;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Returns the multiple as text; a caller needing arithmetic must parse it and handle null or
     * non-numeric content itself.
     */
    public String getDefaultProfitMultiples() {
        return defaultProfitMultiples;
    }

    public void setDefaultProfitMultiples(String defaultProfitMultiples) {
        this.defaultProfitMultiples = defaultProfitMultiples;
    }

    public String getShippingTemplate() {
        return shippingTemplate;
    }

    public void setShippingTemplate(String shippingTemplate) {
        this.shippingTemplate = shippingTemplate;
    }

    /**
     * Fees come back as text, so a caller must parse them and decide how to treat null or empty
     * values.
     */
    public String getConsultationFees() {
        return consultationFees;
    }

    public void setConsultationFees(String consultationFees) {
        this.consultationFees = consultationFees;
    }

    public String getPracticePlace() {
        return practicePlace;
    }

    public void setPracticePlace(String practicePlace) {
        this.practicePlace = practicePlace;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getProfessionalCertificate() {
        return professionalCertificate;
    }


    /**
     * Replaces the previous value; passing null clears it.
     */
    public void setProfessionalCertificate(String professionalCertificate) {
        this.professionalCertificate = professionalCertificate;
    }

    public String getClinicNo() {
        return clinicNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    /**
     * The start date is stored as whatever string was set; no format is checked or normalised
     * here.
     */
    public String getOccupationStartDate() {
        return occupationStartDate;
    }

    public void setOccupationStartDate(String occupationStartDate) {
        this.occupationStartDate = occupationStartDate;
    }


    /**
     * Returns null until setDoctorType has been called on this instance.
     */
    public String getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }
}
