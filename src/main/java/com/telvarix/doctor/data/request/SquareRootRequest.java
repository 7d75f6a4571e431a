/*
 * Assembles a prescription submission. It carries doctor, booking form, decoction and prescription
 * ids and diagnosis texts, plus an order block, a booking block and a list of drug lines, each in
 * its own nested bean. The booking block uses the patient bean nested in RegisterationRequest. A
 * drug line can be built only with its five-argument constructor, since it has no no-argument
 * constructor. Values are stored by reference, with no copying or checks. Every field is null or
 * zero until set, except regSource and pushMsg in the booking block.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;
import java.util.List;

public class SquareRootRequest implements Serializable{
    /**
     * All top-level scalar fields are strings, so any numeric id or diagnosis code reaches the
     * request as text.
     */
    private String doctorId;
    private String bookingFormId;
    private String tisanesCenterId;
    private String medicalDiagnosisZh;
    private String medicalDiagnosisName;
    private String diagnosticMethods;
    private String prescriptionId;
    private String remark;
    private String directions;
    /**
     * Null until setOrderVO is called; the shipping, contact and fee details live only in this
     * nested bean, not in top-level fields.
     */
    private OrderVoBean orderVO;
    
    /**
     *   diagnosePrescription : [{"count":"0","dosage":1.1,"drugId":"string","handleId":"string","prescriptionId":"string"}]
     */

    private BookingFormVOBean bookingFormVO;
    /**
     * Returns the held bean itself, so edits made through it change this request.
     */
    public BookingFormVOBean getBookingFormVO() {
        return bookingFormVO;
    }

    public void setBookingFormVO(BookingFormVOBean bookingFormVO) {
        this.bookingFormVO = bookingFormVO;
    }

    /**
     * DrugsBean here is the nested SquareRootRequest.DrugsBean; com.telvarix.doctor.data.DrugsBean is
     * not imported in this file, so its instances cannot go in.
     */
    private List<DrugsBean> diagnosePrescription;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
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

    public String getDiagnosticMethods() {
        return diagnosticMethods;
    }

    public void setDiagnosticMethods(String diagnosticMethods) {
        this.diagnosticMethods = diagnosticMethods;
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

    public OrderVoBean getOrderVO() {
        return orderVO;
    }

    public void setOrderVO(OrderVoBean orderVO) {
        this.orderVO = orderVO;
    }

    /**
     * Returns the held list itself, not a copy; it may be null.
     */
    public List<DrugsBean> getDiagnosePrescription() {
        return diagnosePrescription;
    }

    /**
     * Keeps the caller's list, so entries added to it later also appear in the request.
     */
    public void setDiagnosePrescription(List<DrugsBean> diagnosePrescription) {
        this.diagnosePrescription = diagnosePrescription;
    }

    /**
     * Each value here, including the fees, the ratio and the delivery time, is a String. Number
     * and date formatting is left to whoever fills the bean, and every field starts null.
     */
    public static class OrderVoBean implements Serializable {
        /**
         * name : string
         * tel : string
         * shippingAddress : string
         * shippingType : string
         * ratio : string
         * consultationFees : string
         * payShow : string
         * deliverGoodsDatetime : string
         */

        private String name;
        private String tel;
        private String shippingAddress;
        private String shippingType;
        private String ratio;
        private String consultationFees;
        private String payShow;
        private String deliverGoodsDatetime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getShippingType() {
            return shippingType;
        }

        public void setShippingType(String shippingType) {
            this.shippingType = shippingType;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getConsultationFees() {
            return consultationFees;
        }

        public void setConsultationFees(String consultationFees) {
            this.consultationFees = consultationFees;
        }

        public String getPayShow() {
            return payShow;
        }

        public void setPayShow(String payShow) {
            this.payShow = payShow;
        }

        public String getDeliverGoodsDatetime() {
            return deliverGoodsDatetime;
        }

        public void setDeliverGoodsDatetime(String deliverGoodsDatetime) {
            this.deliverGoodsDatetime = deliverGoodsDatetime;
        }
    }
    
    /**
     * Only planDate and suffererVO start null. regType starts at 0, regSource at 3 and pushMsg at
     * 0, so an untouched booking block still sends three numeric values.
     */
    public static class BookingFormVOBean implements Serializable {
        /**
         * planDate : string
         * suffererVO : {"name":"string","sex":1,"age":0,"weight":0,"height":0,"bloodType":"1","medicareCard":"string","idCard":"string","labelId":"string","plateNumber":"string","address":"string","contactNumber":"string","etiologySymptoms":"string","currentMedicalHistory":"string","pastMedicalHistory":"string","allergySymptoms":"string","drugsAllergy":"string","taboo":"string"}
         * regType : 0
         * regSource : 3
         * pushMsg : 0
         */

        private String planDate;
        private int regType;
        /**
         * Preset to 3, so a booking form built without setRegSource still sends that value, which
         * matches the sample in the field notes.
         */
        private int regSource = 3;
        /**
         * The explicit 0 is the same value an unset int would hold.
         */
        private int pushMsg = 0;
        /**
         * Typed as RegisterationRequest's nested bean, so any change to that class also changes
         * what this request sends.
         */
        private RegisterationRequest.SuffererVOBean suffererVO;

        public int getPushMsg() {
            return pushMsg;
        }

        public void setPushMsg(int pushMsg) {
            this.pushMsg = pushMsg;
        }

        public int getRegSource() {
            return regSource;
        }

        public void setRegSource(int regSource) {
            this.regSource = regSource;
        }

        public int getRegType() {
            return regType;
        }

        public void setRegType(int regType) {
            this.regType = regType;
        }

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public RegisterationRequest.SuffererVOBean getSuffererVO() {
            return suffererVO;
        }

        public void setSuffererVO(RegisterationRequest.SuffererVOBean suffererVO) {
            this.suffererVO = suffererVO;
        }

    }
    
    

    /**
     * Holds one prescribed drug line. It has no constructor taking the shared drug bean, so a
     * caller must pass each value out of such a bean separately.
     */
    public static class DrugsBean implements Serializable{
        /**
         * count : 0
         * dosage : 1.1
         * drugId : string
         * handleId : string
         * prescriptionId : string
         */

        private String count;
        /**
         * A double, while count above is text, matching the sample in the field notes where count
         * is "0" and dosage is 1.1.
         */
        private double dosage;
        private String drugId;
        private String handleId;
        private String prescriptionId;

        /**
         * The arguments are stored in the order count, dosage, drugId, handleId, prescriptionId.
         * Because the last three are adjacent Strings, swapping two of them still compiles and
         * silently misassigns the ids.
         */
        public DrugsBean(String count, double dosage, String drugId, String handleId, String prescriptionId) {
            this.count = count;
            this.dosage = dosage;
            this.drugId = drugId;
            this.handleId = handleId;
            this.prescriptionId = prescriptionId;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public double getDosage() {
            return dosage;
        }

        public void setDosage(double dosage) {
            this.dosage = dosage;
        }

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }
    }
}
