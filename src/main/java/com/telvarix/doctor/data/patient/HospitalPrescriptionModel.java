/*
 * Holds one booking and its prescriptions as a tree of mutable objects, and does no computing,
 * checking or I/O of its own. The root object carries booking, clinic, doctor and payment fields
 * plus two children, a SuffererVOBean and a DiagnoseRecordVOBean. The diagnose record holds two
 * lists, one of DiagnosePrescriptionListBean and one of TreatmentPrescriptionListBean entries.
 * Each diagnose prescription holds a DrugVOBean and a list of PrescriptionDrugListBean entries,
 * and each of those holds a DrugVOBeanX. Every accessor reads or writes exactly one field, so
 * objects and lists are shared by reference with callers, and a field never set stays null, 0 or
 * 0.0. No call order is required, but a consumer walking the tree from the top must null-check
 * every level.
 */
package com.telvarix.doctor.data.patient;

import java.util.List;

/**
 * Root of the tree. No constructor is declared, so Java supplies a public no-argument one that
 * leaves every reference field null and buyingPriceSum at 0.0; all state then comes through the
 * setters. equals, hashCode and toString are not overridden. Two instances holding identical
 * values therefore compare unequal, and printing one shows only the class name and a hash, never
 * the field contents.
 */
public class HospitalPrescriptionModel {

    /**
     * createDate and lastUpdateDate are Strings, so no date format is parsed or checked here.
     * Comparing two of them with compareTo follows character order, which matches time order only
     * when both use one fixed-width pattern; for example "9" sorts after "10".
     */
    private String createDate;
    /**
     * createBy and createByName are two independent Strings. Setting one leaves the other
     * untouched, so code that changes the creator has to set both if anything shows the name.
     */
    private String createBy;
    private String lastUpdateDate;
    private String createByName;
    /**
     * A String slot that the class gives no meaning. The same name is typed Object in
     * TreatmentPrescriptionListBean, DrugVOBeanX and DrugVOBean, and String in
     * PrescriptionDrugListBean, so values read from different levels need different handling.
     */
    private String extendField1;
    /**
     * This bookingFormId and DiagnoseRecordVOBean.bookingFormId are separate fields with no link.
     * The model never copies one into the other, so a caller that relies on them matching has to
     * set both. bookingFormNo is a third String, unrelated to either.
     */
    private String bookingFormId;
    private String bookingFormNo;
    /**
     * Kept as text. Turning it into a number with new BigDecimal(fee) or Double.parseDouble(fee)
     * needs a guard first: both throw NullPointerException on null and NumberFormatException on ""
     * or on text such as "12,50".
     */
    private String registrationFee;
    /**
     * Independent of SuffererVOBean.suffererId and of the Object-typed suffererId in
     * TreatmentPrescriptionListBean. Nothing keeps the three in step.
     */
    private String suffererId;
    /**
     * clinicId also appears as a separate String in DiagnoseRecordVOBean and
     * DiagnosePrescriptionListBean, and as an Object in PrescriptionDrugListBean, DrugVOBeanX and
     * DrugVOBean. Reading it from a level that was never filled gives null.
     */
    private String clinicId;
    private String clinicName;
    /**
     * A String here, while DiagnoseRecordVOBean.status is an Object. Compare it with equals, or
     * with "x".equals(status) when it may be null, because == tests reference identity and can be
     * false for two equal texts.
     */
    private String status;
    /**
     * doctorId, doctorNo and doctorName are three unrelated Strings. Changing the doctor means
     * setting each one; no lookup fills the others in.
     */
    private String doctorId;
    private String doctorNo;
    private String doctorName;
    /**
     * signatureImg and signatureStatus are stored independently. Setting an image does not change
     * the status, and clearing one to null leaves the other as it was.
     */
    private String signatureImg;
    private String division;
    /**
     * Flag-like but held as a String. Boolean.parseBoolean returns true only for "true" in any
     * letter case, so a value such as "1" reads as false through it; compare against the exact
     * text the producer writes.
     */
    private String isNewSufferer;
    /**
     * A separate copy from SuffererVOBean.suffererName. Updating one leaves the other unchanged.
     */
    private String suffererName;
    /**
     * currSourceNo and regSource are stored unparsed. A non-numeric value is accepted here and
     * fails only where a caller parses it; for example Integer.parseInt("A3") throws
     * NumberFormatException.
     */
    private String currSourceNo;
    private String regSource;
    /**
     * planDate and timeInterval are two Strings with no parsing and no link. A caller needs both
     * to place the booking in time.
     */
    private String planDate;
    private String timeInterval;
    /**
     * The only primitive at this level. It defaults to 0.0, so an unset sum cannot be told apart
     * from a real zero. Nothing in the tree adds the drug beans' buyingPrice values into it.
     */
    private double buyingPriceSum;
    /**
     * arrangeTime and returnTime are plain Strings. Neither is checked against the other or
     * against planDate.
     */
    private String arrangeTime;
    private String returnTime;
    private String signatureStatus;
    /**
     * Like isNewSufferer, a flag held as text. A null here makes isPay.equals(...) throw
     * NullPointerException, while a literal-first test such as "x".equals(isPay) returns false.
     */
    private String isPay;
    /**
     * Null until setSuffererVO is called, so getSuffererVO().getPhone() on a fresh model throws
     * NullPointerException.
     */
    private SuffererVOBean suffererVO;
    /**
     * Entry point to both prescription lists. Every read of prescription data passes through this
     * reference, which is null until set.
     */
    private DiagnoseRecordVOBean diagnoseRecordVO;

    /**
     * Like every getter in this file, it returns the field exactly as stored: null if it was never
     * set, with no default, trimming or copying.
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * Like every setter in this file, it assigns without any check. Null, empty or malformed text
     * is accepted and replaces any earlier value.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(String extendField1) {
        this.extendField1 = extendField1;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getBookingFormNo() {
        return bookingFormNo;
    }

    public void setBookingFormNo(String bookingFormNo) {
        this.bookingFormNo = bookingFormNo;
    }

    public String getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorNo() {
        return doctorNo;
    }

    public void setDoctorNo(String doctorNo) {
        this.doctorNo = doctorNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getIsNewSufferer() {
        return isNewSufferer;
    }

    public void setIsNewSufferer(String isNewSufferer) {
        this.isNewSufferer = isNewSufferer;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getCurrSourceNo() {
        return currSourceNo;
    }

    public void setCurrSourceNo(String currSourceNo) {
        this.currSourceNo = currSourceNo;
    }

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Returns a primitive, so it is never null. An unset model yields 0.0.
     */
    public double getBuyingPriceSum() {
        return buyingPriceSum;
    }

    /**
     * Accepts any double, including negatives, NaN and infinity, and does no rounding. A total
     * built by adding doubles can carry binary error; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round when formatting it for display.
     */
    public void setBuyingPriceSum(double buyingPriceSum) {
        this.buyingPriceSum = buyingPriceSum;
    }

    public String getArrangeTime() {
        return arrangeTime;
    }

    public void setArrangeTime(String arrangeTime) {
        this.arrangeTime = arrangeTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(String signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    /**
     * Returns the stored instance itself, not a copy, so setters called on the result change this
     * model's sufferer as well.
     */
    public SuffererVOBean getSuffererVO() {
        return suffererVO;
    }

    /**
     * Stores the given reference. Passing null detaches the sufferer, and sharing one
     * SuffererVOBean between two models makes each model's changes visible in the other.
     */
    public void setSuffererVO(SuffererVOBean suffererVO) {
        this.suffererVO = suffererVO;
    }

    /**
     * Returns the live DiagnoseRecordVOBean, so edits to its lists through this reference change
     * what this model holds.
     */
    public DiagnoseRecordVOBean getDiagnoseRecordVO() {
        return diagnoseRecordVO;
    }

    /**
     * Replaces the whole record at once. The old record's lists are not merged into the new one.
     */
    public void setDiagnoseRecordVO(DiagnoseRecordVOBean diagnoseRecordVO) {
        this.diagnoseRecordVO = diagnoseRecordVO;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing HospitalPrescriptionModel and
     * can be built alone with new HospitalPrescriptionModel.SuffererVOBean(). All its fields are
     * Strings, and each defaults to null.
     */
    public static class SuffererVOBean {

        /**
         * Not tied to the root model's suffererId; the two can hold different values.
         */
        private String suffererId;
        private String suffererName;
        /**
         * Stored as text with no fixed set of values enforced, so any comparison must use the
         * exact text the producer sent.
         */
        private String sex;
        /**
         * age and ageUnit are two separate Strings. Nothing here combines them or checks that both
         * are set, so display code must handle one being null.
         */
        private String age;
        private String ageUnit;
        /**
         * A String keeps leading zeros and symbols that a numeric type would drop; for example
         * "0123" stays "0123". No format or length is checked.
         */
        private String phone;
        private String address;
        /**
         * No length, checksum or character check is done on cardNo; any text is kept as given.
         */
        private String cardNo;
        /**
         * birthday and age are stored independently. Nothing here derives one from the other, so
         * they can disagree.
         */
        private String birthday;
        /**
         * Stored and returned unchanged as a String; this class never interprets it.
         */
        private String xbHistory;
        /**
         * A separate identifier from suffererId. Neither is derived from the other.
         */
        private String suffererArchivesId;

        public String getSuffererId() {
            return suffererId;
        }

        public void setSuffererId(String suffererId) {
            this.suffererId = suffererId;
        }

        public String getSuffererName() {
            return suffererName;
        }

        public void setSuffererName(String suffererName) {
            this.suffererName = suffererName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAgeUnit() {
            return ageUnit;
        }

        public void setAgeUnit(String ageUnit) {
            this.ageUnit = ageUnit;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getXbHistory() {
            return xbHistory;
        }

        public void setXbHistory(String xbHistory) {
            this.xbHistory = xbHistory;
        }

        public String getSuffererArchivesId() {
            return suffererArchivesId;
        }

        public void setSuffererArchivesId(String suffererArchivesId) {
            this.suffererArchivesId = suffererArchivesId;
        }
    }

    /**
     * Static nested class holding one diagnosis and its two prescription lists. Its scalar fields
     * are mostly Strings. passReason and status are Object, and the two lists stay null until
     * their setters run.
     */
    public static class DiagnoseRecordVOBean {

        /**
         * Also present as an Object under the same name in TreatmentPrescriptionListBean.
         * this.getBookingFormId().equals(t.getBookingFormId()) is true only if that Object holds
         * an equal String; a Long with the same digits compares false.
         */
        private String bookingFormId;
        /**
         * PrescriptionDrugListBean has its own diagnoseRecordId String. It is not filled from this
         * one, so a drug row can carry a different or null id.
         */
        private String diagnoseRecordId;
        /**
         * medicalDiagnosisZh and medicalDiagnosisName are two independent Strings. Updating one
         * does not update the other.
         */
        private String medicalDiagnosisZh;
        private String medicalDiagnosisName;
        /**
         * Free text with no length limit or trimming here.
         */
        private String mainSuit;
        /**
         * Free text like mainSuit, stored exactly as given.
         */
        private String lookoverDiagnosis;
        /**
         * This is a String, the same name is an Object in DiagnosePrescriptionListBean and a
         * String again in PrescriptionDrugListBean. Matching them needs a null check and, for the
         * Object one, an instanceof String test.
         */
        private String prescriptionId;
        /**
         * remark and directions are Strings here and in DiagnosePrescriptionListBean but Object in
         * PrescriptionDrugListBean, so a value read from a drug row may need conversion before it
         * is compared with these.
         */
        private String remark;
        private String directions;
        /**
         * A String at this level and in both prescription beans, but an Object in DrugVOBeanX and
         * DrugVOBean.
         */
        private String prescriptionType;
        /**
         * clinicId and clinicType duplicate the same names in DiagnosePrescriptionListBean; each
         * level keeps its own copy.
         */
        private String clinicId;
        private String clinicType;
        /**
         * A String here and in DiagnosePrescriptionListBean, an Object in
         * PrescriptionDrugListBean, a double in both drug beans. Reading "1.5" here needs
         * Double.parseDouble("1.5") to get 1.5, whereas DrugVOBean.getDefaultProfitMultiples()
         * returns 1.5 directly; when unset, this one gives null and the drug beans give 0.0.
         */
        private String defaultProfitMultiples;
        /**
         * tisanesCenterId and tisanesCenterName are Strings here and in
         * DiagnosePrescriptionListBean, but Object in PrescriptionDrugListBean and in both drug
         * beans.
         */
        private String tisanesCenterId;
        private String tisanesCenterName;
        /**
         * A flag held as text. DiagnosePrescriptionListBean repeats it as a String and
         * PrescriptionDrugListBean as an Object, and no level copies it to another.
         */
        private String isSendPost;
        /**
         * A String here, while PrescriptionDrugListBean.orderStatus is an Object. Both are
         * independent of the String status at the root.
         */
        private String orderStatus;
        /**
         * Typed Object, so any value can be stored. Use String.valueOf(getPassReason()) for
         * display; it turns null into the four-letter text "null" rather than throwing.
         */
        private Object passReason;
        /**
         * Typed Object, unlike the root's String status. Test with instanceof before casting; a
         * cast to String on a Number throws ClassCastException.
         */
        private Object status;
        /**
         * A String kept apart from the Object status above; setting one does not change the other.
         */
        private String diagnosticStatus;
        /**
         * Null until set. Loops should be guarded, for example if (list != null) for
         * (DiagnosePrescriptionListBean p : list), or they throw NullPointerException on a fresh
         * record.
         */
        private List<DiagnosePrescriptionListBean> diagnosePrescriptionList;
        /**
         * Holds TreatmentPrescriptionListBean entries, which are unrelated to the diagnose
         * prescriptions above. A record can have either list, both or neither.
         */
        private List<TreatmentPrescriptionListBean> treatmentPrescriptionList;

        public String getBookingFormId() {
            return bookingFormId;
        }

        public void setBookingFormId(String bookingFormId) {
            this.bookingFormId = bookingFormId;
        }

        public String getDiagnoseRecordId() {
            return diagnoseRecordId;
        }

        public void setDiagnoseRecordId(String diagnoseRecordId) {
            this.diagnoseRecordId = diagnoseRecordId;
        }

        public String getMedicalDiagnosisZh() {
            return medicalDiagnosisZh;
        }

        public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
            this.medicalDiagnosisZh = medicalDiagnosisZh;
        }

        public String getMedicalDiagnosisName() {
            return medicalDiagnosisName;
        }

        public void setMedicalDiagnosisName(String medicalDiagnosisName) {
            this.medicalDiagnosisName = medicalDiagnosisName;
        }

        public String getMainSuit() {
            return mainSuit;
        }

        public void setMainSuit(String mainSuit) {
            this.mainSuit = mainSuit;
        }

        public String getLookoverDiagnosis() {
            return lookoverDiagnosis;
        }

        public void setLookoverDiagnosis(String lookoverDiagnosis) {
            this.lookoverDiagnosis = lookoverDiagnosis;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDirections() {
            return directions;
        }

        public void setDirections(String directions) {
            this.directions = directions;
        }

        public String getPrescriptionType() {
            return prescriptionType;
        }

        public void setPrescriptionType(String prescriptionType) {
            this.prescriptionType = prescriptionType;
        }

        public String getClinicId() {
            return clinicId;
        }

        public void setClinicId(String clinicId) {
            this.clinicId = clinicId;
        }

        public String getClinicType() {
            return clinicType;
        }

        public void setClinicType(String clinicType) {
            this.clinicType = clinicType;
        }

        public String getDefaultProfitMultiples() {
            return defaultProfitMultiples;
        }

        public void setDefaultProfitMultiples(String defaultProfitMultiples) {
            this.defaultProfitMultiples = defaultProfitMultiples;
        }

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public String getTisanesCenterName() {
            return tisanesCenterName;
        }

        public void setTisanesCenterName(String tisanesCenterName) {
            this.tisanesCenterName = tisanesCenterName;
        }

        public String getIsSendPost() {
            return isSendPost;
        }

        public void setIsSendPost(String isSendPost) {
            this.isSendPost = isSendPost;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Returns whatever object was stored, or null. The caller decides how to read it, since
         * the declared type gives no guidance.
         */
        public Object getPassReason() {
            return passReason;
        }

        public void setPassReason(Object passReason) {
            this.passReason = passReason;
        }

        /**
         * Returns an Object. Code that switches on the value must first check its runtime type,
         * because the same field can hold a String in one record and a Number in another.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getDiagnosticStatus() {
            return diagnosticStatus;
        }

        public void setDiagnosticStatus(String diagnosticStatus) {
            this.diagnosticStatus = diagnosticStatus;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through it
         * changes this record, and it is null if never set.
         */
        public List<DiagnosePrescriptionListBean> getDiagnosePrescriptionList() {
            return diagnosePrescriptionList;
        }

        /**
         * Keeps the caller's list. Later changes the caller makes to that list show up here. If an
         * unmodifiable list such as Collections.emptyList() is passed, any later add through the
         * getter throws UnsupportedOperationException.
         */
        public void setDiagnosePrescriptionList(List<DiagnosePrescriptionListBean> diagnosePrescriptionList) {
            this.diagnosePrescriptionList = diagnosePrescriptionList;
        }

        /**
         * Same sharing rule as the diagnose list: it returns the live list or null.
         */
        public List<TreatmentPrescriptionListBean> getTreatmentPrescriptionList() {
            return treatmentPrescriptionList;
        }

        /**
         * Stores the reference as given; passing null clears the treatment entries.
         */
        public void setTreatmentPrescriptionList(List<TreatmentPrescriptionListBean> treatmentPrescriptionList) {
            this.treatmentPrescriptionList = treatmentPrescriptionList;
        }

        /**
         * One treatment entry. Most of its fields are Object. The treatment and action values are
         * partly String, and treTyps is a wildcard list.
         */
        public static class TreatmentPrescriptionListBean {

            /**
             * limit and offset are ints defaulting to 0. Nothing in this class reads them.
             */
            private int limit;
            private int offset;
            /**
             * From order through matchContext every field is Object, so the class imposes no shape
             * on these values. A caller must test with instanceof before casting, and each field
             * stays null until set.
             */
            private Object order;
            private Object createDate;
            private Object createBy;
            private Object lastUpdateDate;
            private Object lastUpdateBy;
            private Object createByName;
            private Object lastUpdateByName;
            private Object lastUpdateByPhone;
            private Object extendField1;
            private Object extendField2;
            private Object extendField3;
            private Object extendField4;
            private Object rownum;
            private Object userOrgId;
            private Object userOrgCode;
            private Object userMarkId;
            private Object userType;
            /**
             * accessToken, secret and tempToken are Object fields like their neighbours. The class
             * only stores and returns them.
             */
            private Object accessToken;
            private Object requestType;
            private Object appId;
            private Object name;
            private Object secret;
            private Object tempToken;
            private Object matchContext;
            /**
             * treId is a String but treCode is an Object, so code comparing them must convert
             * treCode first.
             */
            private String treId;
            private Object treCode;
            private String treName;
            /**
             * trePrice is a String while actPrice below is an Object, so a price comparison
             * between the two needs a conversion on both sides.
             */
            private String trePrice;
            /**
             * The String treType is separate from the list treTyps; setting one does not fill or
             * check the other.
             */
            private String treType;
            /**
             * An Object, unlike the String clinicId fields in DiagnoseRecordVOBean and
             * DiagnosePrescriptionListBean.
             */
            private Object treClinicId;
            /**
             * actId is a String, unlike most neighbouring fields.
             */
            private String actId;
            /**
             * Typed Object, so any value fits; it stays null until set.
             */
            private Object executorId;
            /**
             * An Object here but a String at the root and in DiagnoseRecordVOBean, so equality
             * checks across levels depend on the runtime type this one holds.
             */
            private Object bookingFormId;
            /**
             * actCount and actSum are both text. Nothing here derives actSum, so a check such as
             * count "2" times trePrice "15.00" against actSum "30.00" must parse all three first.
             */
            private String actCount;
            private String actSum;
            /**
             * An Object, separate from DiagnoseRecordVOBean.status and from the root's String
             * status.
             */
            private Object status;
            /**
             * An Object, while the root and SuffererVOBean hold suffererId as a String.
             */
            private Object suffererId;
            /**
             * Typed Object like the surrounding fields; null until set.
             */
            private Object proId;
            private Object actPrice;
            /**
             * An Object, independent of the diagnosis Strings in DiagnoseRecordVOBean.
             */
            private Object actDiagnose;
            /**
             * goodsId and goodsCount are both Object. A count read from goodsCount must be tested
             * and cast or parsed before any arithmetic.
             */
            private Object goodsId;
            private Object goodsCount;
            /**
             * With List<?>, elements come back as Object, and the compiler allows adding only null
             * through this type.
             */
            private List<?> treTyps;

            /**
             * Returns 0 when the value was never set.
             */
            public int getLimit() {
                return limit;
            }

            /**
             * Accepts any int, including negative values; nothing here checks the range.
             */
            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public Object getOrder() {
                return order;
            }

            public void setOrder(Object order) {
                this.order = order;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getLastUpdateDate() {
                return lastUpdateDate;
            }

            public void setLastUpdateDate(Object lastUpdateDate) {
                this.lastUpdateDate = lastUpdateDate;
            }

            public Object getLastUpdateBy() {
                return lastUpdateBy;
            }

            public void setLastUpdateBy(Object lastUpdateBy) {
                this.lastUpdateBy = lastUpdateBy;
            }

            public Object getCreateByName() {
                return createByName;
            }

            public void setCreateByName(Object createByName) {
                this.createByName = createByName;
            }

            public Object getLastUpdateByName() {
                return lastUpdateByName;
            }

            public void setLastUpdateByName(Object lastUpdateByName) {
                this.lastUpdateByName = lastUpdateByName;
            }

            public Object getLastUpdateByPhone() {
                return lastUpdateByPhone;
            }

            public void setLastUpdateByPhone(Object lastUpdateByPhone) {
                this.lastUpdateByPhone = lastUpdateByPhone;
            }

            public Object getExtendField1() {
                return extendField1;
            }

            public void setExtendField1(Object extendField1) {
                this.extendField1 = extendField1;
            }

            public Object getExtendField2() {
                return extendField2;
            }

            public void setExtendField2(Object extendField2) {
                this.extendField2 = extendField2;
            }

            public Object getExtendField3() {
                return extendField3;
            }

            public void setExtendField3(Object extendField3) {
                this.extendField3 = extendField3;
            }

            public Object getExtendField4() {
                return extendField4;
            }

            public void setExtendField4(Object extendField4) {
                this.extendField4 = extendField4;
            }

            public Object getRownum() {
                return rownum;
            }

            public void setRownum(Object rownum) {
                this.rownum = rownum;
            }

            public Object getUserOrgId() {
                return userOrgId;
            }

            public void setUserOrgId(Object userOrgId) {
                this.userOrgId = userOrgId;
            }

            public Object getUserOrgCode() {
                return userOrgCode;
            }

            public void setUserOrgCode(Object userOrgCode) {
                this.userOrgCode = userOrgCode;
            }

            public Object getUserMarkId() {
                return userMarkId;
            }

            public void setUserMarkId(Object userMarkId) {
                this.userMarkId = userMarkId;
            }

            public Object getUserType() {
                return userType;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }

            public Object getAccessToken() {
                return accessToken;
            }

            public void setAccessToken(Object accessToken) {
                this.accessToken = accessToken;
            }

            public Object getRequestType() {
                return requestType;
            }

            public void setRequestType(Object requestType) {
                this.requestType = requestType;
            }

            public Object getAppId() {
                return appId;
            }

            public void setAppId(Object appId) {
                this.appId = appId;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getSecret() {
                return secret;
            }

            public void setSecret(Object secret) {
                this.secret = secret;
            }

            public Object getTempToken() {
                return tempToken;
            }

            public void setTempToken(Object tempToken) {
                this.tempToken = tempToken;
            }

            public Object getMatchContext() {
                return matchContext;
            }

            public void setMatchContext(Object matchContext) {
                this.matchContext = matchContext;
            }

            public String getTreId() {
                return treId;
            }

            public void setTreId(String treId) {
                this.treId = treId;
            }

            public Object getTreCode() {
                return treCode;
            }

            public void setTreCode(Object treCode) {
                this.treCode = treCode;
            }

            public String getTreName() {
                return treName;
            }

            public void setTreName(String treName) {
                this.treName = treName;
            }

            /**
             * Returns the text as stored. A caller needing a number must parse it and handle null.
             */
            public String getTrePrice() {
                return trePrice;
            }

            public void setTrePrice(String trePrice) {
                this.trePrice = trePrice;
            }

            public String getTreType() {
                return treType;
            }

            public void setTreType(String treType) {
                this.treType = treType;
            }

            public Object getTreClinicId() {
                return treClinicId;
            }

            public void setTreClinicId(Object treClinicId) {
                this.treClinicId = treClinicId;
            }

            public String getActId() {
                return actId;
            }

            public void setActId(String actId) {
                this.actId = actId;
            }

            public Object getExecutorId() {
                return executorId;
            }

            public void setExecutorId(Object executorId) {
                this.executorId = executorId;
            }

            public Object getBookingFormId() {
                return bookingFormId;
            }

            public void setBookingFormId(Object bookingFormId) {
                this.bookingFormId = bookingFormId;
            }

            public String getActCount() {
                return actCount;
            }

            public void setActCount(String actCount) {
                this.actCount = actCount;
            }

            public String getActSum() {
                return actSum;
            }

            public void setActSum(String actSum) {
                this.actSum = actSum;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getSuffererId() {
                return suffererId;
            }

            public void setSuffererId(Object suffererId) {
                this.suffererId = suffererId;
            }

            public Object getProId() {
                return proId;
            }

            public void setProId(Object proId) {
                this.proId = proId;
            }

            public Object getActPrice() {
                return actPrice;
            }

            public void setActPrice(Object actPrice) {
                this.actPrice = actPrice;
            }

            public Object getActDiagnose() {
                return actDiagnose;
            }

            public void setActDiagnose(Object actDiagnose) {
                this.actDiagnose = actDiagnose;
            }

            public Object getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public Object getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(Object goodsCount) {
                this.goodsCount = goodsCount;
            }

            /**
             * Returns the live wildcard list or null. Each element is read as Object.
             */
            public List<?> getTreTyps() {
                return treTyps;
            }

            /**
             * Because of the wildcard, any List can be passed, whether List<String> or
             * List<Integer>. The element type therefore carries no promise to readers.
             */
            public void setTreTyps(List<?> treTyps) {
                this.treTyps = treTyps;
            }
        }

        /**
         * One diagnose prescription. It mixes String fields with many Object ones, holds a
         * DrugVOBean, and owns the list of PrescriptionDrugListBean drug rows.
         */
        public static class DiagnosePrescriptionListBean {

            /**
             * drugName is a String here, in PrescriptionDrugListBean and in DrugVOBeanX, but an
             * Object in DrugVOBean.
             */
            private String drugName;
            /**
             * An Object at this level, while PrescriptionDrugListBean.dosage is a String, so the
             * same name must be read differently depending on the level.
             */
            private Object dosage;
            /**
             * A String here but an Object in both drug beans.
             */
            private String dosageUnit;
            /**
             * count and countUnit are Strings. Arithmetic on count needs parsing, and countUnit is
             * not checked against anything.
             */
            private String count;
            private String countUnit;
            /**
             * A String, so "7" and "07" are different values to equals even though both parse to
             * 7.
             */
            private String days;
            /**
             * dayNumberDosage, dayNumberCount and dayNumberTimes are three separate Strings. None
             * is derived from the others or from days.
             */
            private String dayNumberDosage;
            private String dayNumberCount;
            private String dayNumberTimes;
            /**
             * drugPrice and drugOriginalPrice are Object here but String in
             * PrescriptionDrugListBean. Reading them here needs a runtime type check.
             */
            private Object drugPrice;
            private Object drugOriginalPrice;
            /**
             * clinicCps and pharmacyCps are Object at this level and in PrescriptionDrugListBean;
             * they are only stored and returned.
             */
            private Object clinicCps;
            private Object pharmacyCps;
            /**
             * The same name also appears on DiagnoseRecordVOBean. The two are independent, so an
             * entry can differ from its record.
             */
            private String isSendPost;
            /**
             * A String here but an Object in PrescriptionDrugListBean and both drug beans.
             */
            private String gfflType;
            /**
             * gfflDosage is a single Object and gfflDosageList a separate wildcard list. Setting
             * one does not change the other.
             */
            private Object gfflDosage;
            /**
             * handleId, handleType, handleName and handlePrice are all Object here, while
             * PrescriptionDrugListBean types handleId as a String.
             */
            private Object handleId;
            private Object handleType;
            private Object handleName;
            private Object handlePrice;
            /**
             * An Object, so sorting entries by it means casting each value to a Comparable type.
             * Mixed or null values make such a sort throw.
             */
            private Object prescriptionSort;
            /**
             * tisanesCenterId and tisanesCenterName repeat the record-level Strings; nothing
             * copies values between the levels.
             */
            private String tisanesCenterId;
            private String tisanesCenterName;
            /**
             * clinicId and clinicType are level-local Strings, separate from the record's fields
             * of the same names.
             */
            private String clinicId;
            private String clinicType;
            /**
             * A String here, matching DiagnoseRecordVOBean, but a double in the drug beans. Code
             * comparing them must parse this one.
             */
            private String defaultProfitMultiples;
            /**
             * A String, independent of the record's orderStatus of the same type.
             */
            private String orderStatus;
            /**
             * An Object, separate from DiagnoseRecordVOBean.passReason.
             */
            private Object passReason;
            /**
             * An Object here, while DiagnoseRecordVOBean and PrescriptionDrugListBean hold
             * prescriptionId as a String.
             */
            private Object prescriptionId;
            private String remark;
            private String directions;
            /**
             * therapy is an Object; it is stored and returned without interpretation.
             */
            private Object therapy;
            /**
             * A String like the record-level field, but an Object in both drug beans.
             */
            private String prescriptionType;
            /**
             * preparation, pack, packRemark and preparationCount are all Object here. DrugVOBeanX
             * types pack as a String.
             */
            private Object preparation;
            private Object pack;
            private Object packRemark;
            private Object preparationCount;
            /**
             * retailSale, retailPrice and retailUnit are Object here, double, double and String in
             * PrescriptionDrugListBean, three Strings in DrugVOBeanX, and Object again in
             * DrugVOBean.
             */
            private Object retailSale;
            private Object retailPrice;
            private Object retailUnit;
            /**
             * Holds a DrugVOBean, not a DrugVOBeanX. The two classes are unrelated types, so one
             * cannot be assigned to the other.
             */
            private DrugVOBean drugVO;
            private List<?> gfflDosageList;
            /**
             * The drug rows of this prescription. The list is live and null until set, and nothing
             * here orders its entries.
             */
            private List<PrescriptionDrugListBean> prescriptionDrugList;
            /**
             * Declared last, though its accessors come first. Nothing in the tree sums drug prices
             * into it; it holds whatever text was set.
             */
            private String totalPrice;

            /**
             * Returns the stored text or null; no total is computed on the way out.
             */
            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * Stores the given text without checking that it is numeric or matches the drug rows.
             */
            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            /**
             * Returns an Object, unlike the String dosage on drug rows, so test its type before
             * use.
             */
            public Object getDosage() {
                return dosage;
            }

            public void setDosage(Object dosage) {
                this.dosage = dosage;
            }

            public String getDosageUnit() {
                return dosageUnit;
            }

            public void setDosageUnit(String dosageUnit) {
                this.dosageUnit = dosageUnit;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCountUnit() {
                return countUnit;
            }

            public void setCountUnit(String countUnit) {
                this.countUnit = countUnit;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getDayNumberDosage() {
                return dayNumberDosage;
            }

            public void setDayNumberDosage(String dayNumberDosage) {
                this.dayNumberDosage = dayNumberDosage;
            }

            public String getDayNumberCount() {
                return dayNumberCount;
            }

            public void setDayNumberCount(String dayNumberCount) {
                this.dayNumberCount = dayNumberCount;
            }

            public String getDayNumberTimes() {
                return dayNumberTimes;
            }

            public void setDayNumberTimes(String dayNumberTimes) {
                this.dayNumberTimes = dayNumberTimes;
            }

            /**
             * Returns an Object that may be null or of any type. Parse it only after an instanceof
             * check.
             */
            public Object getDrugPrice() {
                return drugPrice;
            }

            public void setDrugPrice(Object drugPrice) {
                this.drugPrice = drugPrice;
            }

            public Object getDrugOriginalPrice() {
                return drugOriginalPrice;
            }

            public void setDrugOriginalPrice(Object drugOriginalPrice) {
                this.drugOriginalPrice = drugOriginalPrice;
            }

            public Object getClinicCps() {
                return clinicCps;
            }

            public void setClinicCps(Object clinicCps) {
                this.clinicCps = clinicCps;
            }

            public Object getPharmacyCps() {
                return pharmacyCps;
            }

            public void setPharmacyCps(Object pharmacyCps) {
                this.pharmacyCps = pharmacyCps;
            }

            public String getIsSendPost() {
                return isSendPost;
            }

            public void setIsSendPost(String isSendPost) {
                this.isSendPost = isSendPost;
            }

            public String getGfflType() {
                return gfflType;
            }

            public void setGfflType(String gfflType) {
                this.gfflType = gfflType;
            }

            public Object getGfflDosage() {
                return gfflDosage;
            }

            public void setGfflDosage(Object gfflDosage) {
                this.gfflDosage = gfflDosage;
            }

            public Object getHandleId() {
                return handleId;
            }

            public void setHandleId(Object handleId) {
                this.handleId = handleId;
            }

            public Object getHandleType() {
                return handleType;
            }

            public void setHandleType(Object handleType) {
                this.handleType = handleType;
            }

            public Object getHandleName() {
                return handleName;
            }

            public void setHandleName(Object handleName) {
                this.handleName = handleName;
            }

            public Object getHandlePrice() {
                return handlePrice;
            }

            public void setHandlePrice(Object handlePrice) {
                this.handlePrice = handlePrice;
            }

            /**
             * Returns the raw sort value as an Object; no ordering is applied here.
             */
            public Object getPrescriptionSort() {
                return prescriptionSort;
            }

            public void setPrescriptionSort(Object prescriptionSort) {
                this.prescriptionSort = prescriptionSort;
            }

            public String getTisanesCenterId() {
                return tisanesCenterId;
            }

            public void setTisanesCenterId(String tisanesCenterId) {
                this.tisanesCenterId = tisanesCenterId;
            }

            public String getTisanesCenterName() {
                return tisanesCenterName;
            }

            public void setTisanesCenterName(String tisanesCenterName) {
                this.tisanesCenterName = tisanesCenterName;
            }

            public String getClinicId() {
                return clinicId;
            }

            public void setClinicId(String clinicId) {
                this.clinicId = clinicId;
            }

            public String getClinicType() {
                return clinicType;
            }

            public void setClinicType(String clinicType) {
                this.clinicType = clinicType;
            }

            public String getDefaultProfitMultiples() {
                return defaultProfitMultiples;
            }

            public void setDefaultProfitMultiples(String defaultProfitMultiples) {
                this.defaultProfitMultiples = defaultProfitMultiples;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Object getPassReason() {
                return passReason;
            }

            public void setPassReason(Object passReason) {
                this.passReason = passReason;
            }

            public Object getPrescriptionId() {
                return prescriptionId;
            }

            public void setPrescriptionId(Object prescriptionId) {
                this.prescriptionId = prescriptionId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDirections() {
                return directions;
            }

            public void setDirections(String directions) {
                this.directions = directions;
            }

            public Object getTherapy() {
                return therapy;
            }

            public void setTherapy(Object therapy) {
                this.therapy = therapy;
            }

            public String getPrescriptionType() {
                return prescriptionType;
            }

            public void setPrescriptionType(String prescriptionType) {
                this.prescriptionType = prescriptionType;
            }

            public Object getPreparation() {
                return preparation;
            }

            public void setPreparation(Object preparation) {
                this.preparation = preparation;
            }

            public Object getPack() {
                return pack;
            }

            public void setPack(Object pack) {
                this.pack = pack;
            }

            public Object getPackRemark() {
                return packRemark;
            }

            public void setPackRemark(Object packRemark) {
                this.packRemark = packRemark;
            }

            public Object getPreparationCount() {
                return preparationCount;
            }

            public void setPreparationCount(Object preparationCount) {
                this.preparationCount = preparationCount;
            }

            public Object getRetailSale() {
                return retailSale;
            }

            public void setRetailSale(Object retailSale) {
                this.retailSale = retailSale;
            }

            public Object getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(Object retailPrice) {
                this.retailPrice = retailPrice;
            }

            public Object getRetailUnit() {
                return retailUnit;
            }

            public void setRetailUnit(Object retailUnit) {
                this.retailUnit = retailUnit;
            }

            /**
             * Returns the live DrugVOBean or null; changes through it alter this prescription.
             */
            public DrugVOBean getDrugVO() {
                return drugVO;
            }

            /**
             * Stores the reference. A DrugVOBeanX instance cannot be passed here because the types
             * differ.
             */
            public void setDrugVO(DrugVOBean drugVO) {
                this.drugVO = drugVO;
            }

            public List<?> getGfflDosageList() {
                return gfflDosageList;
            }

            public void setGfflDosageList(List<?> gfflDosageList) {
                this.gfflDosageList = gfflDosageList;
            }

            /**
             * Returns the live list of drug rows or null, so null-check it before iterating.
             */
            public List<PrescriptionDrugListBean> getPrescriptionDrugList() {
                return prescriptionDrugList;
            }

            /**
             * Keeps the caller's list as is; later edits to that list are visible through this
             * prescription.
             */
            public void setPrescriptionDrugList(List<PrescriptionDrugListBean> prescriptionDrugList) {
                this.prescriptionDrugList = prescriptionDrugList;
            }

            /**
             * One drug row inside a diagnose prescription. Many names repeat from its parent, but
             * often with different types. It holds a DrugVOBeanX and its own wildcard
             * prescriptionDrugList.
             */
            public static class PrescriptionDrugListBean {

                /**
                 * limit and offset default to 0, like the other int pairs in this file.
                 */
                private int limit;
                private int offset;
                /**
                 * From order through matchContext the fields are Object, except extendField1 and
                 * extendField2, which are Strings at this level.
                 */
                private Object order;
                private Object createDate;
                private Object createBy;
                private Object lastUpdateDate;
                private Object lastUpdateBy;
                private Object createByName;
                private Object lastUpdateByName;
                private Object lastUpdateByPhone;
                /**
                 * extendField1 and extendField2 are Strings here, while the same names are Object
                 * in TreatmentPrescriptionListBean and in both drug beans.
                 */
                private String extendField1;
                private String extendField2;
                private Object extendField3;
                private Object extendField4;
                private Object rownum;
                private Object userOrgId;
                private Object userOrgCode;
                private Object userMarkId;
                private Object userType;
                private Object accessToken;
                private Object requestType;
                private Object appId;
                private Object name;
                private Object secret;
                private Object tempToken;
                private Object matchContext;
                /**
                 * The only field in the file that names a diagnose prescription. Nothing sets it
                 * from the enclosing DiagnosePrescriptionListBean.
                 */
                private String diagnosePrescriptionId;
                /**
                 * Independent of DiagnoseRecordVOBean.diagnoseRecordId; the row keeps whatever id
                 * it was given.
                 */
                private String diagnoseRecordId;
                /**
                 * A String here and in DrugVOBeanX, but an Object in DrugVOBean. This drugId and
                 * drugVO.getDrugId() are not kept in step.
                 */
                private String drugId;
                /**
                 * This row's own name field, separate from drugVO's drugName.
                 */
                private String drugName;
                /**
                 * A String here, while the parent's dosage is an Object and both drug beans type
                 * it as Object.
                 */
                private String dosage;
                private String dosageUnit;
                /**
                 * count, countUnit and days are Strings at this level, while DrugVOBeanX types
                 * count and days as Object.
                 */
                private String count;
                private String countUnit;
                private String days;
                /**
                 * Three Strings, none derived from the others; they mirror the parent's fields
                 * only in name.
                 */
                private String dayNumberDosage;
                private String dayNumberCount;
                private String dayNumberTimes;
                /**
                 * drugPrice and drugOriginalPrice are Strings here, Object in the parent. Totals
                 * across rows must parse each one, for example new BigDecimal("3.20").add(new
                 * BigDecimal("1.80")) gives 5.00.
                 */
                private String drugPrice;
                private String drugOriginalPrice;
                private Object clinicCps;
                private Object pharmacyCps;
                /**
                 * An Object here, unlike the String isSendPost on the parent and on the record.
                 */
                private Object isSendPost;
                /**
                 * An Object here, unlike the parent's String gfflType.
                 */
                private Object gfflType;
                private Object gfflDosage;
                /**
                 * A String here, while every other handleId in the file is an Object.
                 */
                private String handleId;
                private Object handleType;
                private Object handleName;
                private Object handlePrice;
                private Object prescriptionSort;
                /**
                 * From tisanesCenterId through orderStatus the fields are Object here, although
                 * the parent types them as Strings.
                 */
                private Object tisanesCenterId;
                private Object tisanesCenterName;
                private Object clinicId;
                private Object clinicType;
                private Object defaultProfitMultiples;
                private Object orderStatus;
                private Object passReason;
                /**
                 * A String, unlike the parent's Object prescriptionId; nothing links the two.
                 */
                private String prescriptionId;
                /**
                 * remark and directions are Object here but Strings on the parent and the record.
                 */
                private Object remark;
                private Object directions;
                private Object therapy;
                /**
                 * A String, matching the parent, but the drug beans hold it as an Object.
                 */
                private String prescriptionType;
                private Object preparation;
                private Object pack;
                private Object packRemark;
                private Object preparationCount;
                /**
                 * retailSale and retailPrice are primitives defaulting to 0.0, so an unset value
                 * reads as zero, while DrugVOBeanX returns null for the same names.
                 */
                private double retailSale;
                private double retailPrice;
                /**
                 * A String here; the parent holds retailUnit as an Object.
                 */
                private String retailUnit;
                /**
                 * Holds a DrugVOBeanX, the String-typed drug bean, rather than the DrugVOBean used
                 * by the parent.
                 */
                private DrugVOBeanX drugVO;
                private List<?> gfflDosageList;
                /**
                 * A wildcard list, not a list of PrescriptionDrugListBean, so its elements come
                 * back as Object and need casting.
                 */
                private List<?> prescriptionDrugList;
                /**
                 * Declared last, but its accessors come first. It is a String and no unit
                 * conversion is done.
                 */
                private String timesVolumeMl;

                /**
                 * Returns the text or null; a caller must parse it before doing arithmetic.
                 */
                public String getTimesVolumeMl() {
                    return timesVolumeMl;
                }

                public void setTimesVolumeMl(String timesVolumeMl) {
                    this.timesVolumeMl = timesVolumeMl;
                }

                /**
                 * Returns 0 when the value was never set.
                 */
                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                public int getOffset() {
                    return offset;
                }

                public void setOffset(int offset) {
                    this.offset = offset;
                }

                public Object getOrder() {
                    return order;
                }

                public void setOrder(Object order) {
                    this.order = order;
                }

                public Object getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(Object createDate) {
                    this.createDate = createDate;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public Object getLastUpdateDate() {
                    return lastUpdateDate;
                }

                public void setLastUpdateDate(Object lastUpdateDate) {
                    this.lastUpdateDate = lastUpdateDate;
                }

                public Object getLastUpdateBy() {
                    return lastUpdateBy;
                }

                public void setLastUpdateBy(Object lastUpdateBy) {
                    this.lastUpdateBy = lastUpdateBy;
                }

                public Object getCreateByName() {
                    return createByName;
                }

                public void setCreateByName(Object createByName) {
                    this.createByName = createByName;
                }

                public Object getLastUpdateByName() {
                    return lastUpdateByName;
                }

                public void setLastUpdateByName(Object lastUpdateByName) {
                    this.lastUpdateByName = lastUpdateByName;
                }

                public Object getLastUpdateByPhone() {
                    return lastUpdateByPhone;
                }

                public void setLastUpdateByPhone(Object lastUpdateByPhone) {
                    this.lastUpdateByPhone = lastUpdateByPhone;
                }

                public String getExtendField1() {
                    return extendField1;
                }

                public void setExtendField1(String extendField1) {
                    this.extendField1 = extendField1;
                }

                public String getExtendField2() {
                    return extendField2;
                }

                public void setExtendField2(String extendField2) {
                    this.extendField2 = extendField2;
                }

                public Object getExtendField3() {
                    return extendField3;
                }

                public void setExtendField3(Object extendField3) {
                    this.extendField3 = extendField3;
                }

                public Object getExtendField4() {
                    return extendField4;
                }

                public void setExtendField4(Object extendField4) {
                    this.extendField4 = extendField4;
                }

                public Object getRownum() {
                    return rownum;
                }

                public void setRownum(Object rownum) {
                    this.rownum = rownum;
                }

                public Object getUserOrgId() {
                    return userOrgId;
                }

                public void setUserOrgId(Object userOrgId) {
                    this.userOrgId = userOrgId;
                }

                public Object getUserOrgCode() {
                    return userOrgCode;
                }

                public void setUserOrgCode(Object userOrgCode) {
                    this.userOrgCode = userOrgCode;
                }

                public Object getUserMarkId() {
                    return userMarkId;
                }

                public void setUserMarkId(Object userMarkId) {
                    this.userMarkId = userMarkId;
                }

                public Object getUserType() {
                    return userType;
                }

                public void setUserType(Object userType) {
                    this.userType = userType;
                }

                public Object getAccessToken() {
                    return accessToken;
                }

                public void setAccessToken(Object accessToken) {
                    this.accessToken = accessToken;
                }

                public Object getRequestType() {
                    return requestType;
                }

                public void setRequestType(Object requestType) {
                    this.requestType = requestType;
                }

                public Object getAppId() {
                    return appId;
                }

                public void setAppId(Object appId) {
                    this.appId = appId;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public Object getSecret() {
                    return secret;
                }

                public void setSecret(Object secret) {
                    this.secret = secret;
                }

                public Object getTempToken() {
                    return tempToken;
                }

                public void setTempToken(Object tempToken) {
                    this.tempToken = tempToken;
                }

                public Object getMatchContext() {
                    return matchContext;
                }

                public void setMatchContext(Object matchContext) {
                    this.matchContext = matchContext;
                }

                public String getDiagnosePrescriptionId() {
                    return diagnosePrescriptionId;
                }

                public void setDiagnosePrescriptionId(String diagnosePrescriptionId) {
                    this.diagnosePrescriptionId = diagnosePrescriptionId;
                }

                public String getDiagnoseRecordId() {
                    return diagnoseRecordId;
                }

                public void setDiagnoseRecordId(String diagnoseRecordId) {
                    this.diagnoseRecordId = diagnoseRecordId;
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

                /**
                 * Returns a String, while the parent's getDosage returns an Object, so code shared
                 * between the levels needs separate handling.
                 */
                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public String getDosageUnit() {
                    return dosageUnit;
                }

                public void setDosageUnit(String dosageUnit) {
                    this.dosageUnit = dosageUnit;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getCountUnit() {
                    return countUnit;
                }

                public void setCountUnit(String countUnit) {
                    this.countUnit = countUnit;
                }

                public String getDays() {
                    return days;
                }

                public void setDays(String days) {
                    this.days = days;
                }

                public String getDayNumberDosage() {
                    return dayNumberDosage;
                }

                public void setDayNumberDosage(String dayNumberDosage) {
                    this.dayNumberDosage = dayNumberDosage;
                }

                public String getDayNumberCount() {
                    return dayNumberCount;
                }

                public void setDayNumberCount(String dayNumberCount) {
                    this.dayNumberCount = dayNumberCount;
                }

                public String getDayNumberTimes() {
                    return dayNumberTimes;
                }

                public void setDayNumberTimes(String dayNumberTimes) {
                    this.dayNumberTimes = dayNumberTimes;
                }

                /**
                 * Returns text or null. Parse it with BigDecimal to keep decimal digits exact when
                 * summing.
                 */
                public String getDrugPrice() {
                    return drugPrice;
                }

                public void setDrugPrice(String drugPrice) {
                    this.drugPrice = drugPrice;
                }

                public String getDrugOriginalPrice() {
                    return drugOriginalPrice;
                }

                public void setDrugOriginalPrice(String drugOriginalPrice) {
                    this.drugOriginalPrice = drugOriginalPrice;
                }

                public Object getClinicCps() {
                    return clinicCps;
                }

                public void setClinicCps(Object clinicCps) {
                    this.clinicCps = clinicCps;
                }

                public Object getPharmacyCps() {
                    return pharmacyCps;
                }

                public void setPharmacyCps(Object pharmacyCps) {
                    this.pharmacyCps = pharmacyCps;
                }

                /**
                 * Returns an Object here, so test its type before treating it as text.
                 */
                public Object getIsSendPost() {
                    return isSendPost;
                }

                public void setIsSendPost(Object isSendPost) {
                    this.isSendPost = isSendPost;
                }

                public Object getGfflType() {
                    return gfflType;
                }

                public void setGfflType(Object gfflType) {
                    this.gfflType = gfflType;
                }

                public Object getGfflDosage() {
                    return gfflDosage;
                }

                public void setGfflDosage(Object gfflDosage) {
                    this.gfflDosage = gfflDosage;
                }

                public String getHandleId() {
                    return handleId;
                }

                public void setHandleId(String handleId) {
                    this.handleId = handleId;
                }

                public Object getHandleType() {
                    return handleType;
                }

                public void setHandleType(Object handleType) {
                    this.handleType = handleType;
                }

                public Object getHandleName() {
                    return handleName;
                }

                public void setHandleName(Object handleName) {
                    this.handleName = handleName;
                }

                public Object getHandlePrice() {
                    return handlePrice;
                }

                public void setHandlePrice(Object handlePrice) {
                    this.handlePrice = handlePrice;
                }

                public Object getPrescriptionSort() {
                    return prescriptionSort;
                }

                public void setPrescriptionSort(Object prescriptionSort) {
                    this.prescriptionSort = prescriptionSort;
                }

                public Object getTisanesCenterId() {
                    return tisanesCenterId;
                }

                public void setTisanesCenterId(Object tisanesCenterId) {
                    this.tisanesCenterId = tisanesCenterId;
                }

                public Object getTisanesCenterName() {
                    return tisanesCenterName;
                }

                public void setTisanesCenterName(Object tisanesCenterName) {
                    this.tisanesCenterName = tisanesCenterName;
                }

                public Object getClinicId() {
                    return clinicId;
                }

                public void setClinicId(Object clinicId) {
                    this.clinicId = clinicId;
                }

                public Object getClinicType() {
                    return clinicType;
                }

                public void setClinicType(Object clinicType) {
                    this.clinicType = clinicType;
                }

                public Object getDefaultProfitMultiples() {
                    return defaultProfitMultiples;
                }

                public void setDefaultProfitMultiples(Object defaultProfitMultiples) {
                    this.defaultProfitMultiples = defaultProfitMultiples;
                }

                public Object getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(Object orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public Object getPassReason() {
                    return passReason;
                }

                public void setPassReason(Object passReason) {
                    this.passReason = passReason;
                }

                /**
                 * Returns the row's own String id, which is not checked against the parent.
                 */
                public String getPrescriptionId() {
                    return prescriptionId;
                }

                public void setPrescriptionId(String prescriptionId) {
                    this.prescriptionId = prescriptionId;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getDirections() {
                    return directions;
                }

                public void setDirections(Object directions) {
                    this.directions = directions;
                }

                public Object getTherapy() {
                    return therapy;
                }

                public void setTherapy(Object therapy) {
                    this.therapy = therapy;
                }

                public String getPrescriptionType() {
                    return prescriptionType;
                }

                public void setPrescriptionType(String prescriptionType) {
                    this.prescriptionType = prescriptionType;
                }

                public Object getPreparation() {
                    return preparation;
                }

                public void setPreparation(Object preparation) {
                    this.preparation = preparation;
                }

                public Object getPack() {
                    return pack;
                }

                public void setPack(Object pack) {
                    this.pack = pack;
                }

                public Object getPackRemark() {
                    return packRemark;
                }

                public void setPackRemark(Object packRemark) {
                    this.packRemark = packRemark;
                }

                public Object getPreparationCount() {
                    return preparationCount;
                }

                public void setPreparationCount(Object preparationCount) {
                    this.preparationCount = preparationCount;
                }

                /**
                 * Returns 0.0 when unset; a real zero and a missing value look the same.
                 */
                public double getRetailSale() {
                    return retailSale;
                }

                /**
                 * Accepts any double, including negatives and NaN, without checks.
                 */
                public void setRetailSale(double retailSale) {
                    this.retailSale = retailSale;
                }

                /**
                 * Primitive getter; never null, 0.0 by default.
                 */
                public double getRetailPrice() {
                    return retailPrice;
                }

                public void setRetailPrice(double retailPrice) {
                    this.retailPrice = retailPrice;
                }

                public String getRetailUnit() {
                    return retailUnit;
                }

                public void setRetailUnit(String retailUnit) {
                    this.retailUnit = retailUnit;
                }

                /**
                 * Returns the live DrugVOBeanX or null; edits through it alter this row.
                 */
                public DrugVOBeanX getDrugVO() {
                    return drugVO;
                }

                /**
                 * Only a DrugVOBeanX is accepted. A DrugVOBean from the parent has to be copied
                 * field by field, since no conversion method exists here.
                 */
                public void setDrugVO(DrugVOBeanX drugVO) {
                    this.drugVO = drugVO;
                }

                public List<?> getGfflDosageList() {
                    return gfflDosageList;
                }

                public void setGfflDosageList(List<?> gfflDosageList) {
                    this.gfflDosageList = gfflDosageList;
                }

                /**
                 * Returns the wildcard list as stored or null; elements are read as Object.
                 */
                public List<?> getPrescriptionDrugList() {
                    return prescriptionDrugList;
                }

                /**
                 * Any List may be passed, and it is kept by reference.
                 */
                public void setPrescriptionDrugList(List<?> prescriptionDrugList) {
                    this.prescriptionDrugList = prescriptionDrugList;
                }

                /**
                 * Drug bean nested in PrescriptionDrugListBean. It has the same field names as
                 * DrugVOBean, but about twenty of them are Strings here where DrugVOBean uses
                 * Object. The two are not related by inheritance.
                 */
                public static class DrugVOBeanX {

                    /**
                     * limit and offset are ints defaulting to 0 and are not read within this
                     * class.
                     */
                    private int limit;
                    private int offset;
                    /**
                     * From order through matchContext all fields are Object, the same block of
                     * names seen in the other beans.
                     */
                    private Object order;
                    private Object createDate;
                    private Object createBy;
                    private Object lastUpdateDate;
                    private Object lastUpdateBy;
                    private Object createByName;
                    private Object lastUpdateByName;
                    private Object lastUpdateByPhone;
                    private Object extendField1;
                    private Object extendField2;
                    private Object extendField3;
                    private Object extendField4;
                    private Object rownum;
                    private Object userOrgId;
                    private Object userOrgCode;
                    private Object userMarkId;
                    private Object userType;
                    private Object accessToken;
                    private Object requestType;
                    private Object appId;
                    private Object name;
                    private Object secret;
                    private Object tempToken;
                    private Object matchContext;
                    /**
                     * A String here but an Object in DrugVOBean; copying between the two needs a
                     * toString or cast.
                     */
                    private String drugId;
                    /**
                     * drugNo is a String, separate from drugId; neither is derived from the other.
                     */
                    private String drugNo;
                    private String drugName;
                    /**
                     * Stored separately from drugName. Nothing derives it from the name, so
                     * changing drugName leaves it as it was.
                     */
                    private String namePinyin;
                    /**
                     * Plain text, not parsed or checked.
                     */
                    private String drugProduceAddress;
                    /**
                     * A String. Nothing adds these into the root's buyingPriceSum; a caller
                     * totalling them must parse each value and handle null.
                     */
                    private String buyingPrice;
                    /**
                     * From entityDoctorPrice through terminalPrice the price fields are Object, so
                     * each needs a type check before any arithmetic.
                     */
                    private Object entityDoctorPrice;
                    private Object virtualDoctorPrice;
                    private Object notboundVirtualDoctorPrice;
                    private Object adjustedPrices;
                    private Object supplyPrice;
                    private Object terminalPrice;
                    /**
                     * A String kept as given; nothing here acts on its value.
                     */
                    private String calculate;
                    /**
                     * repertory and lockRepertory are two separate Strings. Nothing here relates
                     * or subtracts them.
                     */
                    private String repertory;
                    private String lockRepertory;
                    /**
                     * unit and unitName are independent; setting one does not fill the other.
                     */
                    private String unit;
                    private String unitName;
                    /**
                     * drugType and drugTypeName are stored separately, and a change to one leaves
                     * the other untouched.
                     */
                    private String drugType;
                    private String drugTypeName;
                    /**
                     * An Object, so whatever representation the producer used is kept as is.
                     */
                    private Object image;
                    private Object remark;
                    /**
                     * status and drugStaus are two separate Object fields; each is set on its own.
                     */
                    private Object status;
                    private Object drugStaus;
                    /**
                     * An Object here, while the parent row holds dosage as a String.
                     */
                    private Object dosage;
                    /**
                     * tisanesCenterId, tisanesCenterName and tisanesCenterNumber are Object here,
                     * unlike the String copies on the record and the diagnose prescription.
                     */
                    private Object tisanesCenterId;
                    private Object tisanesCenterName;
                    private Object tisanesCenterNumber;
                    /**
                     * A String here but an Object in DrugVOBean.
                     */
                    private String tisanesDrugId;
                    /**
                     * Separate from extendField1; both are Object and set independently.
                     */
                    private Object extendField1Name;
                    /**
                     * An Object, stored and returned unchanged.
                     */
                    private Object prescriptionName;
                    private Object packRemark;
                    private Object preparationCount;
                    /**
                     * guoYaoZhunZi, barcode and cntrNo are Object values that this class never
                     * interprets.
                     */
                    private Object guoYaoZhunZi;
                    private Object barcode;
                    private Object cntrNo;
                    private Object countUnit;
                    private Object tradeName;
                    private Object preparation;
                    /**
                     * A String here, while the parent row and DrugVOBean hold pack as an Object.
                     */
                    private String pack;
                    private Object clinicId;
                    /**
                     * An Object with no declared meaning in this class.
                     */
                    private Object type;
                    /**
                     * signUp and urgentUp are Strings here but Object in DrugVOBean.
                     */
                    private String signUp;
                    private String urgentUp;
                    /**
                     * An Object here, while both prescription beans hold prescriptionType as a
                     * String.
                     */
                    private Object prescriptionType;
                    /**
                     * decoction, usage, frequency and frequencyName are Object; frequency and
                     * frequencyName are not kept in step.
                     */
                    private Object decoction;
                    private Object usage;
                    private Object frequency;
                    private Object frequencyName;
                    /**
                     * days, count and the dayNumber fields are Object here, though the parent row
                     * types them as Strings.
                     */
                    private Object days;
                    private Object count;
                    private Object dayNumberDosage;
                    private Object dayNumberCount;
                    private Object dayNumberTimes;
                    /**
                     * gfflType and gfflDosage are Object, separate from the wildcard
                     * gfflDosageList further down.
                     */
                    private Object gfflType;
                    private Object gfflDosage;
                    private Object handleId;
                    /**
                     * A primitive defaulting to 0.0, so an unset multiple reads as zero. The
                     * record and the diagnose prescription hold the same name as a String.
                     */
                    private double defaultProfitMultiples;
                    /**
                     * useCount and manufacturer are Object values, stored and returned unchanged.
                     */
                    private Object useCount;
                    private Object manufacturer;
                    private Object dosageUnit;
                    /**
                     * retailSale, retailPrice and retailUnit are Strings here. The parent row
                     * holds the first two as doubles, so reading the parent gives 0.0 when unset
                     * while this gives null.
                     */
                    private String retailSale;
                    private String retailPrice;
                    private String retailUnit;
                    /**
                     * equivalentA and equivalentB are two Object fields, each set separately.
                     */
                    private Object equivalentA;
                    private Object equivalentB;
                    private Object drugSize;
                    private Object drugLevel;
                    private Object plantMode;
                    /**
                     * excelId is an Object; nothing here reads it.
                     */
                    private Object excelId;
                    /**
                     * An Object, not a date type, so no ordering or format applies to it here.
                     */
                    private Object effectiveDate;
                    /**
                     * The five lists, drugIds through gfflDosageList, are all List<?>: elements
                     * read as Object, only null can be added through this type, and each is null
                     * until set.
                     */
                    private List<?> drugIds;
                    private List<?> tisanesDrugIds;
                    private List<?> drugList;
                    private List<?> tisanesList;
                    private List<?> gfflDosageList;

                    /**
                     * Returns 0 when never set.
                     */
                    public int getLimit() {
                        return limit;
                    }

                    public void setLimit(int limit) {
                        this.limit = limit;
                    }

                    public int getOffset() {
                        return offset;
                    }

                    public void setOffset(int offset) {
                        this.offset = offset;
                    }

                    public Object getOrder() {
                        return order;
                    }

                    public void setOrder(Object order) {
                        this.order = order;
                    }

                    public Object getCreateDate() {
                        return createDate;
                    }

                    public void setCreateDate(Object createDate) {
                        this.createDate = createDate;
                    }

                    public Object getCreateBy() {
                        return createBy;
                    }

                    public void setCreateBy(Object createBy) {
                        this.createBy = createBy;
                    }

                    public Object getLastUpdateDate() {
                        return lastUpdateDate;
                    }

                    public void setLastUpdateDate(Object lastUpdateDate) {
                        this.lastUpdateDate = lastUpdateDate;
                    }

                    public Object getLastUpdateBy() {
                        return lastUpdateBy;
                    }

                    public void setLastUpdateBy(Object lastUpdateBy) {
                        this.lastUpdateBy = lastUpdateBy;
                    }

                    public Object getCreateByName() {
                        return createByName;
                    }

                    public void setCreateByName(Object createByName) {
                        this.createByName = createByName;
                    }

                    public Object getLastUpdateByName() {
                        return lastUpdateByName;
                    }

                    public void setLastUpdateByName(Object lastUpdateByName) {
                        this.lastUpdateByName = lastUpdateByName;
                    }

                    public Object getLastUpdateByPhone() {
                        return lastUpdateByPhone;
                    }

                    public void setLastUpdateByPhone(Object lastUpdateByPhone) {
                        this.lastUpdateByPhone = lastUpdateByPhone;
                    }

                    public Object getExtendField1() {
                        return extendField1;
                    }

                    public void setExtendField1(Object extendField1) {
                        this.extendField1 = extendField1;
                    }

                    public Object getExtendField2() {
                        return extendField2;
                    }

                    public void setExtendField2(Object extendField2) {
                        this.extendField2 = extendField2;
                    }

                    public Object getExtendField3() {
                        return extendField3;
                    }

                    public void setExtendField3(Object extendField3) {
                        this.extendField3 = extendField3;
                    }

                    public Object getExtendField4() {
                        return extendField4;
                    }

                    public void setExtendField4(Object extendField4) {
                        this.extendField4 = extendField4;
                    }

                    public Object getRownum() {
                        return rownum;
                    }

                    public void setRownum(Object rownum) {
                        this.rownum = rownum;
                    }

                    public Object getUserOrgId() {
                        return userOrgId;
                    }

                    public void setUserOrgId(Object userOrgId) {
                        this.userOrgId = userOrgId;
                    }

                    public Object getUserOrgCode() {
                        return userOrgCode;
                    }

                    public void setUserOrgCode(Object userOrgCode) {
                        this.userOrgCode = userOrgCode;
                    }

                    public Object getUserMarkId() {
                        return userMarkId;
                    }

                    public void setUserMarkId(Object userMarkId) {
                        this.userMarkId = userMarkId;
                    }

                    public Object getUserType() {
                        return userType;
                    }

                    public void setUserType(Object userType) {
                        this.userType = userType;
                    }

                    public Object getAccessToken() {
                        return accessToken;
                    }

                    public void setAccessToken(Object accessToken) {
                        this.accessToken = accessToken;
                    }

                    public Object getRequestType() {
                        return requestType;
                    }

                    public void setRequestType(Object requestType) {
                        this.requestType = requestType;
                    }

                    public Object getAppId() {
                        return appId;
                    }

                    public void setAppId(Object appId) {
                        this.appId = appId;
                    }

                    public Object getName() {
                        return name;
                    }

                    public void setName(Object name) {
                        this.name = name;
                    }

                    public Object getSecret() {
                        return secret;
                    }

                    public void setSecret(Object secret) {
                        this.secret = secret;
                    }

                    public Object getTempToken() {
                        return tempToken;
                    }

                    public void setTempToken(Object tempToken) {
                        this.tempToken = tempToken;
                    }

                    public Object getMatchContext() {
                        return matchContext;
                    }

                    public void setMatchContext(Object matchContext) {
                        this.matchContext = matchContext;
                    }

                    /**
                     * Returns the String id or null, independent of the row's own drugId.
                     */
                    public String getDrugId() {
                        return drugId;
                    }

                    public void setDrugId(String drugId) {
                        this.drugId = drugId;
                    }

                    public String getDrugNo() {
                        return drugNo;
                    }

                    public void setDrugNo(String drugNo) {
                        this.drugNo = drugNo;
                    }

                    public String getDrugName() {
                        return drugName;
                    }

                    public void setDrugName(String drugName) {
                        this.drugName = drugName;
                    }

                    public String getNamePinyin() {
                        return namePinyin;
                    }

                    public void setNamePinyin(String namePinyin) {
                        this.namePinyin = namePinyin;
                    }

                    public String getDrugProduceAddress() {
                        return drugProduceAddress;
                    }

                    public void setDrugProduceAddress(String drugProduceAddress) {
                        this.drugProduceAddress = drugProduceAddress;
                    }

                    /**
                     * Returns the text as stored; parse it with BigDecimal for exact sums.
                     */
                    public String getBuyingPrice() {
                        return buyingPrice;
                    }

                    public void setBuyingPrice(String buyingPrice) {
                        this.buyingPrice = buyingPrice;
                    }

                    public Object getEntityDoctorPrice() {
                        return entityDoctorPrice;
                    }

                    public void setEntityDoctorPrice(Object entityDoctorPrice) {
                        this.entityDoctorPrice = entityDoctorPrice;
                    }

                    public Object getVirtualDoctorPrice() {
                        return virtualDoctorPrice;
                    }

                    public void setVirtualDoctorPrice(Object virtualDoctorPrice) {
                        this.virtualDoctorPrice = virtualDoctorPrice;
                    }

                    public Object getNotboundVirtualDoctorPrice() {
                        return notboundVirtualDoctorPrice;
                    }

                    public void setNotboundVirtualDoctorPrice(Object notboundVirtualDoctorPrice) {
                        this.notboundVirtualDoctorPrice = notboundVirtualDoctorPrice;
                    }

                    public Object getAdjustedPrices() {
                        return adjustedPrices;
                    }

                    public void setAdjustedPrices(Object adjustedPrices) {
                        this.adjustedPrices = adjustedPrices;
                    }

                    public Object getSupplyPrice() {
                        return supplyPrice;
                    }

                    public void setSupplyPrice(Object supplyPrice) {
                        this.supplyPrice = supplyPrice;
                    }

                    public Object getTerminalPrice() {
                        return terminalPrice;
                    }

                    public void setTerminalPrice(Object terminalPrice) {
                        this.terminalPrice = terminalPrice;
                    }

                    public String getCalculate() {
                        return calculate;
                    }

                    public void setCalculate(String calculate) {
                        this.calculate = calculate;
                    }

                    public String getRepertory() {
                        return repertory;
                    }

                    public void setRepertory(String repertory) {
                        this.repertory = repertory;
                    }

                    public String getLockRepertory() {
                        return lockRepertory;
                    }

                    public void setLockRepertory(String lockRepertory) {
                        this.lockRepertory = lockRepertory;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public String getUnitName() {
                        return unitName;
                    }

                    public void setUnitName(String unitName) {
                        this.unitName = unitName;
                    }

                    public String getDrugType() {
                        return drugType;
                    }

                    public void setDrugType(String drugType) {
                        this.drugType = drugType;
                    }

                    public String getDrugTypeName() {
                        return drugTypeName;
                    }

                    public void setDrugTypeName(String drugTypeName) {
                        this.drugTypeName = drugTypeName;
                    }

                    public Object getImage() {
                        return image;
                    }

                    public void setImage(Object image) {
                        this.image = image;
                    }

                    public Object getRemark() {
                        return remark;
                    }

                    public void setRemark(Object remark) {
                        this.remark = remark;
                    }

                    public Object getStatus() {
                        return status;
                    }

                    public void setStatus(Object status) {
                        this.status = status;
                    }

                    public Object getDrugStaus() {
                        return drugStaus;
                    }

                    public void setDrugStaus(Object drugStaus) {
                        this.drugStaus = drugStaus;
                    }

                    public Object getDosage() {
                        return dosage;
                    }

                    public void setDosage(Object dosage) {
                        this.dosage = dosage;
                    }

                    public Object getTisanesCenterId() {
                        return tisanesCenterId;
                    }

                    public void setTisanesCenterId(Object tisanesCenterId) {
                        this.tisanesCenterId = tisanesCenterId;
                    }

                    public Object getTisanesCenterName() {
                        return tisanesCenterName;
                    }

                    public void setTisanesCenterName(Object tisanesCenterName) {
                        this.tisanesCenterName = tisanesCenterName;
                    }

                    public Object getTisanesCenterNumber() {
                        return tisanesCenterNumber;
                    }

                    public void setTisanesCenterNumber(Object tisanesCenterNumber) {
                        this.tisanesCenterNumber = tisanesCenterNumber;
                    }

                    public String getTisanesDrugId() {
                        return tisanesDrugId;
                    }

                    public void setTisanesDrugId(String tisanesDrugId) {
                        this.tisanesDrugId = tisanesDrugId;
                    }

                    public Object getExtendField1Name() {
                        return extendField1Name;
                    }

                    public void setExtendField1Name(Object extendField1Name) {
                        this.extendField1Name = extendField1Name;
                    }

                    public Object getPrescriptionName() {
                        return prescriptionName;
                    }

                    public void setPrescriptionName(Object prescriptionName) {
                        this.prescriptionName = prescriptionName;
                    }

                    public Object getPackRemark() {
                        return packRemark;
                    }

                    public void setPackRemark(Object packRemark) {
                        this.packRemark = packRemark;
                    }

                    public Object getPreparationCount() {
                        return preparationCount;
                    }

                    public void setPreparationCount(Object preparationCount) {
                        this.preparationCount = preparationCount;
                    }

                    public Object getGuoYaoZhunZi() {
                        return guoYaoZhunZi;
                    }

                    public void setGuoYaoZhunZi(Object guoYaoZhunZi) {
                        this.guoYaoZhunZi = guoYaoZhunZi;
                    }

                    public Object getBarcode() {
                        return barcode;
                    }

                    public void setBarcode(Object barcode) {
                        this.barcode = barcode;
                    }

                    public Object getCntrNo() {
                        return cntrNo;
                    }

                    public void setCntrNo(Object cntrNo) {
                        this.cntrNo = cntrNo;
                    }

                    public Object getCountUnit() {
                        return countUnit;
                    }

                    public void setCountUnit(Object countUnit) {
                        this.countUnit = countUnit;
                    }

                    public Object getTradeName() {
                        return tradeName;
                    }

                    public void setTradeName(Object tradeName) {
                        this.tradeName = tradeName;
                    }

                    public Object getPreparation() {
                        return preparation;
                    }

                    public void setPreparation(Object preparation) {
                        this.preparation = preparation;
                    }

                    public String getPack() {
                        return pack;
                    }

                    public void setPack(String pack) {
                        this.pack = pack;
                    }

                    public Object getClinicId() {
                        return clinicId;
                    }

                    public void setClinicId(Object clinicId) {
                        this.clinicId = clinicId;
                    }

                    public Object getType() {
                        return type;
                    }

                    public void setType(Object type) {
                        this.type = type;
                    }

                    public String getSignUp() {
                        return signUp;
                    }

                    public void setSignUp(String signUp) {
                        this.signUp = signUp;
                    }

                    public String getUrgentUp() {
                        return urgentUp;
                    }

                    public void setUrgentUp(String urgentUp) {
                        this.urgentUp = urgentUp;
                    }

                    public Object getPrescriptionType() {
                        return prescriptionType;
                    }

                    public void setPrescriptionType(Object prescriptionType) {
                        this.prescriptionType = prescriptionType;
                    }

                    public Object getDecoction() {
                        return decoction;
                    }

                    public void setDecoction(Object decoction) {
                        this.decoction = decoction;
                    }

                    public Object getUsage() {
                        return usage;
                    }

                    public void setUsage(Object usage) {
                        this.usage = usage;
                    }

                    public Object getFrequency() {
                        return frequency;
                    }

                    public void setFrequency(Object frequency) {
                        this.frequency = frequency;
                    }

                    public Object getFrequencyName() {
                        return frequencyName;
                    }

                    public void setFrequencyName(Object frequencyName) {
                        this.frequencyName = frequencyName;
                    }

                    public Object getDays() {
                        return days;
                    }

                    public void setDays(Object days) {
                        this.days = days;
                    }

                    public Object getCount() {
                        return count;
                    }

                    public void setCount(Object count) {
                        this.count = count;
                    }

                    public Object getDayNumberDosage() {
                        return dayNumberDosage;
                    }

                    public void setDayNumberDosage(Object dayNumberDosage) {
                        this.dayNumberDosage = dayNumberDosage;
                    }

                    public Object getDayNumberCount() {
                        return dayNumberCount;
                    }

                    public void setDayNumberCount(Object dayNumberCount) {
                        this.dayNumberCount = dayNumberCount;
                    }

                    public Object getDayNumberTimes() {
                        return dayNumberTimes;
                    }

                    public void setDayNumberTimes(Object dayNumberTimes) {
                        this.dayNumberTimes = dayNumberTimes;
                    }

                    public Object getGfflType() {
                        return gfflType;
                    }

                    public void setGfflType(Object gfflType) {
                        this.gfflType = gfflType;
                    }

                    public Object getGfflDosage() {
                        return gfflDosage;
                    }

                    public void setGfflDosage(Object gfflDosage) {
                        this.gfflDosage = gfflDosage;
                    }

                    public Object getHandleId() {
                        return handleId;
                    }

                    public void setHandleId(Object handleId) {
                        this.handleId = handleId;
                    }

                    /**
                     * Primitive getter; it returns 0.0 rather than null when unset.
                     */
                    public double getDefaultProfitMultiples() {
                        return defaultProfitMultiples;
                    }

                    /**
                     * Accepts any double, including 0.0 and negatives.
                     */
                    public void setDefaultProfitMultiples(double defaultProfitMultiples) {
                        this.defaultProfitMultiples = defaultProfitMultiples;
                    }

                    public Object getUseCount() {
                        return useCount;
                    }

                    public void setUseCount(Object useCount) {
                        this.useCount = useCount;
                    }

                    public Object getManufacturer() {
                        return manufacturer;
                    }

                    public void setManufacturer(Object manufacturer) {
                        this.manufacturer = manufacturer;
                    }

                    public Object getDosageUnit() {
                        return dosageUnit;
                    }

                    public void setDosageUnit(Object dosageUnit) {
                        this.dosageUnit = dosageUnit;
                    }

                    /**
                     * Returns a String, while the parent row's getRetailSale returns a double.
                     */
                    public String getRetailSale() {
                        return retailSale;
                    }

                    public void setRetailSale(String retailSale) {
                        this.retailSale = retailSale;
                    }

                    public String getRetailPrice() {
                        return retailPrice;
                    }

                    public void setRetailPrice(String retailPrice) {
                        this.retailPrice = retailPrice;
                    }

                    public String getRetailUnit() {
                        return retailUnit;
                    }

                    public void setRetailUnit(String retailUnit) {
                        this.retailUnit = retailUnit;
                    }

                    public Object getEquivalentA() {
                        return equivalentA;
                    }

                    public void setEquivalentA(Object equivalentA) {
                        this.equivalentA = equivalentA;
                    }

                    public Object getEquivalentB() {
                        return equivalentB;
                    }

                    public void setEquivalentB(Object equivalentB) {
                        this.equivalentB = equivalentB;
                    }

                    public Object getDrugSize() {
                        return drugSize;
                    }

                    public void setDrugSize(Object drugSize) {
                        this.drugSize = drugSize;
                    }

                    public Object getDrugLevel() {
                        return drugLevel;
                    }

                    public void setDrugLevel(Object drugLevel) {
                        this.drugLevel = drugLevel;
                    }

                    public Object getPlantMode() {
                        return plantMode;
                    }

                    public void setPlantMode(Object plantMode) {
                        this.plantMode = plantMode;
                    }

                    public Object getExcelId() {
                        return excelId;
                    }

                    public void setExcelId(Object excelId) {
                        this.excelId = excelId;
                    }

                    public Object getEffectiveDate() {
                        return effectiveDate;
                    }

                    public void setEffectiveDate(Object effectiveDate) {
                        this.effectiveDate = effectiveDate;
                    }

                    /**
                     * Returns the live wildcard list or null.
                     */
                    public List<?> getDrugIds() {
                        return drugIds;
                    }

                    public void setDrugIds(List<?> drugIds) {
                        this.drugIds = drugIds;
                    }

                    public List<?> getTisanesDrugIds() {
                        return tisanesDrugIds;
                    }

                    public void setTisanesDrugIds(List<?> tisanesDrugIds) {
                        this.tisanesDrugIds = tisanesDrugIds;
                    }

                    public List<?> getDrugList() {
                        return drugList;
                    }

                    public void setDrugList(List<?> drugList) {
                        this.drugList = drugList;
                    }

                    public List<?> getTisanesList() {
                        return tisanesList;
                    }

                    public void setTisanesList(List<?> tisanesList) {
                        this.tisanesList = tisanesList;
                    }

                    public List<?> getGfflDosageList() {
                        return gfflDosageList;
                    }

                    /**
                     * Stores any List by reference, the last accessor of this bean.
                     */
                    public void setGfflDosageList(List<?> gfflDosageList) {
                        this.gfflDosageList = gfflDosageList;
                    }
                }
            }

            /**
             * Drug bean held by DiagnosePrescriptionListBean. It has the same field names as
             * DrugVOBeanX, but only limit, offset and defaultProfitMultiples are primitives and
             * five fields are wildcard lists; every other field is Object.
             */
            public static class DrugVOBean {

                /**
                 * Fields are declared in alphabetical order while the accessors follow a different
                 * order, so find an accessor by name rather than by position.
                 */
                private Object accessToken;
                private Object adjustedPrices;
                private Object appId;
                private Object barcode;
                private Object buyingPrice;
                private Object calculate;
                private Object clinicId;
                private Object cntrNo;
                private Object count;
                private Object countUnit;
                private Object createBy;
                private Object createByName;
                private Object createDate;
                private Object dayNumberCount;
                private Object dayNumberDosage;
                private Object dayNumberTimes;
                private Object days;
                private Object decoction;
                /**
                 * A double defaulting to 0.0, the only numeric field in this bean besides limit
                 * and offset.
                 */
                private double defaultProfitMultiples;
                private Object dosage;
                private Object dosageUnit;
                private Object drugId;
                /**
                 * drugIds is one of five wildcard lists here, each null until set and read as
                 * Object.
                 */
                private List<?> drugIds;
                private Object drugLevel;
                private List<?> drugList;
                private Object drugName;
                private Object drugNo;
                private Object drugProduceAddress;
                private Object drugSize;
                private Object drugStaus;
                private Object drugType;
                private Object drugTypeName;
                private Object effectiveDate;
                private Object entityDoctorPrice;
                private Object equivalentA;
                private Object equivalentB;
                private Object excelId;
                private Object extendField1;
                private Object extendField1Name;
                private Object extendField2;
                private Object extendField3;
                private Object extendField4;
                private Object frequency;
                private Object frequencyName;
                private Object gfflDosage;
                private List<?> gfflDosageList;
                private Object gfflType;
                private Object guoYaoZhunZi;
                private Object handleId;
                private Object image;
                private Object lastUpdateBy;
                private Object lastUpdateByName;
                private Object lastUpdateByPhone;
                private Object lastUpdateDate;
                /**
                 * limit and offset sit inside the alphabetical list but behave like the other int
                 * pairs, defaulting to 0.
                 */
                private int limit;
                private Object lockRepertory;
                private Object manufacturer;
                private Object matchContext;
                private Object name;
                private Object namePinyin;
                private Object notboundVirtualDoctorPrice;
                private int offset;
                private Object order;
                private Object pack;
                private Object packRemark;
                private Object plantMode;
                private Object preparation;
                private Object preparationCount;
                private Object prescriptionName;
                private Object prescriptionType;
                private Object remark;
                private Object repertory;
                private Object requestType;
                private Object retailPrice;
                private Object retailSale;
                private Object retailUnit;
                private Object rownum;
                private Object secret;
                private Object signUp;
                /**
                 * An Object, separate from drugStaus and from every other status field in the
                 * tree.
                 */
                private Object status;
                private Object supplyPrice;
                private Object tempToken;
                private Object terminalPrice;
                private Object tisanesCenterId;
                private Object tisanesCenterName;
                private Object tisanesCenterNumber;
                private Object tisanesDrugId;
                private List<?> tisanesDrugIds;
                private List<?> tisanesList;
                private Object tradeName;
                private Object type;
                private Object unit;
                private Object unitName;
                private Object urgentUp;
                private Object usage;
                private Object useCount;
                private Object userMarkId;
                private Object userOrgCode;
                private Object userOrgId;
                private Object userType;
                private Object virtualDoctorPrice;

                /**
                 * Returns 0 when never set.
                 */
                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                public int getOffset() {
                    return offset;
                }

                public void setOffset(int offset) {
                    this.offset = offset;
                }

                public Object getOrder() {
                    return order;
                }

                public void setOrder(Object order) {
                    this.order = order;
                }

                public Object getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(Object createDate) {
                    this.createDate = createDate;
                }

                public Object getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(Object createBy) {
                    this.createBy = createBy;
                }

                public Object getLastUpdateDate() {
                    return lastUpdateDate;
                }

                public void setLastUpdateDate(Object lastUpdateDate) {
                    this.lastUpdateDate = lastUpdateDate;
                }

                public Object getLastUpdateBy() {
                    return lastUpdateBy;
                }

                public void setLastUpdateBy(Object lastUpdateBy) {
                    this.lastUpdateBy = lastUpdateBy;
                }

                public Object getCreateByName() {
                    return createByName;
                }

                public void setCreateByName(Object createByName) {
                    this.createByName = createByName;
                }

                public Object getLastUpdateByName() {
                    return lastUpdateByName;
                }

                public void setLastUpdateByName(Object lastUpdateByName) {
                    this.lastUpdateByName = lastUpdateByName;
                }

                public Object getLastUpdateByPhone() {
                    return lastUpdateByPhone;
                }

                public void setLastUpdateByPhone(Object lastUpdateByPhone) {
                    this.lastUpdateByPhone = lastUpdateByPhone;
                }

                public Object getExtendField1() {
                    return extendField1;
                }

                public void setExtendField1(Object extendField1) {
                    this.extendField1 = extendField1;
                }

                public Object getExtendField2() {
                    return extendField2;
                }

                public void setExtendField2(Object extendField2) {
                    this.extendField2 = extendField2;
                }

                public Object getExtendField3() {
                    return extendField3;
                }

                public void setExtendField3(Object extendField3) {
                    this.extendField3 = extendField3;
                }

                public Object getExtendField4() {
                    return extendField4;
                }

                public void setExtendField4(Object extendField4) {
                    this.extendField4 = extendField4;
                }

                public Object getRownum() {
                    return rownum;
                }

                public void setRownum(Object rownum) {
                    this.rownum = rownum;
                }

                public Object getUserOrgId() {
                    return userOrgId;
                }

                public void setUserOrgId(Object userOrgId) {
                    this.userOrgId = userOrgId;
                }

                public Object getUserOrgCode() {
                    return userOrgCode;
                }

                public void setUserOrgCode(Object userOrgCode) {
                    this.userOrgCode = userOrgCode;
                }

                public Object getUserMarkId() {
                    return userMarkId;
                }

                public void setUserMarkId(Object userMarkId) {
                    this.userMarkId = userMarkId;
                }

                public Object getUserType() {
                    return userType;
                }

                public void setUserType(Object userType) {
                    this.userType = userType;
                }

                public Object getAccessToken() {
                    return accessToken;
                }

                public void setAccessToken(Object accessToken) {
                    this.accessToken = accessToken;
                }

                public Object getRequestType() {
                    return requestType;
                }

                public void setRequestType(Object requestType) {
                    this.requestType = requestType;
                }

                public Object getAppId() {
                    return appId;
                }

                public void setAppId(Object appId) {
                    this.appId = appId;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public Object getSecret() {
                    return secret;
                }

                public void setSecret(Object secret) {
                    this.secret = secret;
                }

                public Object getTempToken() {
                    return tempToken;
                }

                public void setTempToken(Object tempToken) {
                    this.tempToken = tempToken;
                }

                public Object getMatchContext() {
                    return matchContext;
                }

                public void setMatchContext(Object matchContext) {
                    this.matchContext = matchContext;
                }

                /**
                 * Returns an Object, so a String drugId from DrugVOBeanX or a drug row must be
                 * compared through equals on the runtime value.
                 */
                public Object getDrugId() {
                    return drugId;
                }

                public void setDrugId(Object drugId) {
                    this.drugId = drugId;
                }

                public Object getDrugNo() {
                    return drugNo;
                }

                public void setDrugNo(Object drugNo) {
                    this.drugNo = drugNo;
                }

                /**
                 * Returns an Object here, unlike the String getDrugName in the other beans.
                 */
                public Object getDrugName() {
                    return drugName;
                }

                public void setDrugName(Object drugName) {
                    this.drugName = drugName;
                }

                public Object getNamePinyin() {
                    return namePinyin;
                }

                public void setNamePinyin(Object namePinyin) {
                    this.namePinyin = namePinyin;
                }

                public Object getDrugProduceAddress() {
                    return drugProduceAddress;
                }

                public void setDrugProduceAddress(Object drugProduceAddress) {
                    this.drugProduceAddress = drugProduceAddress;
                }

                /**
                 * Returns an Object, while DrugVOBeanX.getBuyingPrice returns a String.
                 */
                public Object getBuyingPrice() {
                    return buyingPrice;
                }

                public void setBuyingPrice(Object buyingPrice) {
                    this.buyingPrice = buyingPrice;
                }

                public Object getEntityDoctorPrice() {
                    return entityDoctorPrice;
                }

                public void setEntityDoctorPrice(Object entityDoctorPrice) {
                    this.entityDoctorPrice = entityDoctorPrice;
                }

                public Object getVirtualDoctorPrice() {
                    return virtualDoctorPrice;
                }

                public void setVirtualDoctorPrice(Object virtualDoctorPrice) {
                    this.virtualDoctorPrice = virtualDoctorPrice;
                }

                public Object getNotboundVirtualDoctorPrice() {
                    return notboundVirtualDoctorPrice;
                }

                public void setNotboundVirtualDoctorPrice(Object notboundVirtualDoctorPrice) {
                    this.notboundVirtualDoctorPrice = notboundVirtualDoctorPrice;
                }

                public Object getAdjustedPrices() {
                    return adjustedPrices;
                }

                public void setAdjustedPrices(Object adjustedPrices) {
                    this.adjustedPrices = adjustedPrices;
                }

                public Object getSupplyPrice() {
                    return supplyPrice;
                }

                public void setSupplyPrice(Object supplyPrice) {
                    this.supplyPrice = supplyPrice;
                }

                public Object getTerminalPrice() {
                    return terminalPrice;
                }

                public void setTerminalPrice(Object terminalPrice) {
                    this.terminalPrice = terminalPrice;
                }

                public Object getCalculate() {
                    return calculate;
                }

                public void setCalculate(Object calculate) {
                    this.calculate = calculate;
                }

                public Object getRepertory() {
                    return repertory;
                }

                public void setRepertory(Object repertory) {
                    this.repertory = repertory;
                }

                public Object getLockRepertory() {
                    return lockRepertory;
                }

                public void setLockRepertory(Object lockRepertory) {
                    this.lockRepertory = lockRepertory;
                }

                public Object getUnit() {
                    return unit;
                }

                public void setUnit(Object unit) {
                    this.unit = unit;
                }

                public Object getUnitName() {
                    return unitName;
                }

                public void setUnitName(Object unitName) {
                    this.unitName = unitName;
                }

                public Object getDrugType() {
                    return drugType;
                }

                public void setDrugType(Object drugType) {
                    this.drugType = drugType;
                }

                public Object getDrugTypeName() {
                    return drugTypeName;
                }

                public void setDrugTypeName(Object drugTypeName) {
                    this.drugTypeName = drugTypeName;
                }

                public Object getImage() {
                    return image;
                }

                public void setImage(Object image) {
                    this.image = image;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getDrugStaus() {
                    return drugStaus;
                }

                public void setDrugStaus(Object drugStaus) {
                    this.drugStaus = drugStaus;
                }

                public Object getDosage() {
                    return dosage;
                }

                public void setDosage(Object dosage) {
                    this.dosage = dosage;
                }

                public Object getTisanesCenterId() {
                    return tisanesCenterId;
                }

                public void setTisanesCenterId(Object tisanesCenterId) {
                    this.tisanesCenterId = tisanesCenterId;
                }

                public Object getTisanesCenterName() {
                    return tisanesCenterName;
                }

                public void setTisanesCenterName(Object tisanesCenterName) {
                    this.tisanesCenterName = tisanesCenterName;
                }

                public Object getTisanesCenterNumber() {
                    return tisanesCenterNumber;
                }

                public void setTisanesCenterNumber(Object tisanesCenterNumber) {
                    this.tisanesCenterNumber = tisanesCenterNumber;
                }

                public Object getTisanesDrugId() {
                    return tisanesDrugId;
                }

                public void setTisanesDrugId(Object tisanesDrugId) {
                    this.tisanesDrugId = tisanesDrugId;
                }

                public Object getExtendField1Name() {
                    return extendField1Name;
                }

                public void setExtendField1Name(Object extendField1Name) {
                    this.extendField1Name = extendField1Name;
                }

                public Object getPrescriptionName() {
                    return prescriptionName;
                }

                public void setPrescriptionName(Object prescriptionName) {
                    this.prescriptionName = prescriptionName;
                }

                public Object getPackRemark() {
                    return packRemark;
                }

                public void setPackRemark(Object packRemark) {
                    this.packRemark = packRemark;
                }

                public Object getPreparationCount() {
                    return preparationCount;
                }

                public void setPreparationCount(Object preparationCount) {
                    this.preparationCount = preparationCount;
                }

                public Object getGuoYaoZhunZi() {
                    return guoYaoZhunZi;
                }

                public void setGuoYaoZhunZi(Object guoYaoZhunZi) {
                    this.guoYaoZhunZi = guoYaoZhunZi;
                }

                public Object getBarcode() {
                    return barcode;
                }

                public void setBarcode(Object barcode) {
                    this.barcode = barcode;
                }

                public Object getCntrNo() {
                    return cntrNo;
                }

                public void setCntrNo(Object cntrNo) {
                    this.cntrNo = cntrNo;
                }

                public Object getCountUnit() {
                    return countUnit;
                }

                public void setCountUnit(Object countUnit) {
                    this.countUnit = countUnit;
                }

                public Object getTradeName() {
                    return tradeName;
                }

                public void setTradeName(Object tradeName) {
                    this.tradeName = tradeName;
                }

                public Object getPreparation() {
                    return preparation;
                }

                public void setPreparation(Object preparation) {
                    this.preparation = preparation;
                }

                public Object getPack() {
                    return pack;
                }

                public void setPack(Object pack) {
                    this.pack = pack;
                }

                public Object getClinicId() {
                    return clinicId;
                }

                public void setClinicId(Object clinicId) {
                    this.clinicId = clinicId;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getSignUp() {
                    return signUp;
                }

                public void setSignUp(Object signUp) {
                    this.signUp = signUp;
                }

                public Object getUrgentUp() {
                    return urgentUp;
                }

                public void setUrgentUp(Object urgentUp) {
                    this.urgentUp = urgentUp;
                }

                public Object getPrescriptionType() {
                    return prescriptionType;
                }

                public void setPrescriptionType(Object prescriptionType) {
                    this.prescriptionType = prescriptionType;
                }

                public Object getDecoction() {
                    return decoction;
                }

                public void setDecoction(Object decoction) {
                    this.decoction = decoction;
                }

                public Object getUsage() {
                    return usage;
                }

                public void setUsage(Object usage) {
                    this.usage = usage;
                }

                public Object getFrequency() {
                    return frequency;
                }

                public void setFrequency(Object frequency) {
                    this.frequency = frequency;
                }

                public Object getFrequencyName() {
                    return frequencyName;
                }

                public void setFrequencyName(Object frequencyName) {
                    this.frequencyName = frequencyName;
                }

                public Object getDays() {
                    return days;
                }

                public void setDays(Object days) {
                    this.days = days;
                }

                public Object getCount() {
                    return count;
                }

                public void setCount(Object count) {
                    this.count = count;
                }

                public Object getDayNumberDosage() {
                    return dayNumberDosage;
                }

                public void setDayNumberDosage(Object dayNumberDosage) {
                    this.dayNumberDosage = dayNumberDosage;
                }

                public Object getDayNumberCount() {
                    return dayNumberCount;
                }

                public void setDayNumberCount(Object dayNumberCount) {
                    this.dayNumberCount = dayNumberCount;
                }

                public Object getDayNumberTimes() {
                    return dayNumberTimes;
                }

                public void setDayNumberTimes(Object dayNumberTimes) {
                    this.dayNumberTimes = dayNumberTimes;
                }

                public Object getGfflType() {
                    return gfflType;
                }

                public void setGfflType(Object gfflType) {
                    this.gfflType = gfflType;
                }

                public Object getGfflDosage() {
                    return gfflDosage;
                }

                public void setGfflDosage(Object gfflDosage) {
                    this.gfflDosage = gfflDosage;
                }

                public Object getHandleId() {
                    return handleId;
                }

                public void setHandleId(Object handleId) {
                    this.handleId = handleId;
                }

                /**
                 * Primitive getter; 0.0 when unset.
                 */
                public double getDefaultProfitMultiples() {
                    return defaultProfitMultiples;
                }

                public void setDefaultProfitMultiples(double defaultProfitMultiples) {
                    this.defaultProfitMultiples = defaultProfitMultiples;
                }

                public Object getUseCount() {
                    return useCount;
                }

                public void setUseCount(Object useCount) {
                    this.useCount = useCount;
                }

                public Object getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(Object manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public Object getDosageUnit() {
                    return dosageUnit;
                }

                public void setDosageUnit(Object dosageUnit) {
                    this.dosageUnit = dosageUnit;
                }

                /**
                 * Returns an Object; test its type before parsing or casting.
                 */
                public Object getRetailSale() {
                    return retailSale;
                }

                public void setRetailSale(Object retailSale) {
                    this.retailSale = retailSale;
                }

                public Object getRetailPrice() {
                    return retailPrice;
                }

                public void setRetailPrice(Object retailPrice) {
                    this.retailPrice = retailPrice;
                }

                public Object getRetailUnit() {
                    return retailUnit;
                }

                public void setRetailUnit(Object retailUnit) {
                    this.retailUnit = retailUnit;
                }

                public Object getEquivalentA() {
                    return equivalentA;
                }

                public void setEquivalentA(Object equivalentA) {
                    this.equivalentA = equivalentA;
                }

                public Object getEquivalentB() {
                    return equivalentB;
                }

                public void setEquivalentB(Object equivalentB) {
                    this.equivalentB = equivalentB;
                }

                public Object getDrugSize() {
                    return drugSize;
                }

                public void setDrugSize(Object drugSize) {
                    this.drugSize = drugSize;
                }

                public Object getDrugLevel() {
                    return drugLevel;
                }

                public void setDrugLevel(Object drugLevel) {
                    this.drugLevel = drugLevel;
                }

                public Object getPlantMode() {
                    return plantMode;
                }

                public void setPlantMode(Object plantMode) {
                    this.plantMode = plantMode;
                }

                public Object getExcelId() {
                    return excelId;
                }

                public void setExcelId(Object excelId) {
                    this.excelId = excelId;
                }

                public Object getEffectiveDate() {
                    return effectiveDate;
                }

                public void setEffectiveDate(Object effectiveDate) {
                    this.effectiveDate = effectiveDate;
                }

                /**
                 * Returns the live wildcard list or null.
                 */
                public List<?> getDrugIds() {
                    return drugIds;
                }

                public void setDrugIds(List<?> drugIds) {
                    this.drugIds = drugIds;
                }

                public List<?> getTisanesDrugIds() {
                    return tisanesDrugIds;
                }

                public void setTisanesDrugIds(List<?> tisanesDrugIds) {
                    this.tisanesDrugIds = tisanesDrugIds;
                }

                /**
                 * Returns the stored list reference or null; elements are read as Object.
                 */
                public List<?> getDrugList() {
                    return drugList;
                }

                public void setDrugList(List<?> drugList) {
                    this.drugList = drugList;
                }

                public List<?> getTisanesList() {
                    return tisanesList;
                }

                public void setTisanesList(List<?> tisanesList) {
                    this.tisanesList = tisanesList;
                }

                public List<?> getGfflDosageList() {
                    return gfflDosageList;
                }

                /**
                 * Stores any List by reference, the last accessor in the file.
                 */
                public void setGfflDosageList(List<?> gfflDosageList) {
                    this.gfflDosageList = gfflDosageList;
                }
            }

        }
    }
}
