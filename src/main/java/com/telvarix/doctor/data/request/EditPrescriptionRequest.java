/*
 * Holds the data for editing a prescription. The top level carries booking and doctor ids,
 * diagnosis text and a remark. It also holds a booking part, an order part and two lists of
 * diagnosis records whose entries each hold DrugsBean lines. The outer class and all three nested
 * types implement Serializable. Java serialization of a filled object also needs the list
 * implementations, each DrugsBean and the SuffererVOBean to be serializable, because none of these
 * fields is transient. Every value is stored as given, and references are kept, not copied.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.io.Serializable;
import java.util.List;

public class EditPrescriptionRequest implements Serializable{
    private String bookingFormId;

    private String doctorId;
    /**
     * Diagnosis and method fields are free text, and each stays null unless set.
     */
    private String medicalDiagnosisZh;
    private String medicalDiagnosisName;
    private String diagnosticMethods;
    private String remark;

    /**
     * The booking and order parts are separate objects that start null. Each must be set on its
     * own before its values can be read back.
     */
    private BookingFormVo bookingFormVO;
    private OrderVoBean orderVO;

    private List<EditDiagnoseRecordBean> editDiagnoseRecord;

    /**
     * Has the same element type as editDiagnoseRecord but is a separate field. Filling one list
     * leaves the other null or unchanged.
     */
    private List<EditDiagnoseRecordBean> editDiagnoseRecord2;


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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<EditDiagnoseRecordBean> getEditDiagnoseRecord() {
        return editDiagnoseRecord;
    }

    public void setEditDiagnoseRecord(List<EditDiagnoseRecordBean> editDiagnoseRecord) {
        this.editDiagnoseRecord = editDiagnoseRecord;
    }

    public List<EditDiagnoseRecordBean> getEditDiagnoseRecord2() {
        return editDiagnoseRecord2;
    }

    public void setEditDiagnoseRecord2(List<EditDiagnoseRecordBean> editDiagnoseRecord2) {
        this.editDiagnoseRecord2 = editDiagnoseRecord2;
    }

    public BookingFormVo getBookingFormVO() {
        return bookingFormVO;
    }

    public void setBookingFormVO(BookingFormVo bookingFormVO) {
        this.bookingFormVO = bookingFormVO;
    }

    public OrderVoBean getOrderVo() {
        return orderVO;
    }

    public void setOrderVo(OrderVoBean orderVO) {
        this.orderVO = orderVO;
    }


    /**
     * One prescription of the edit, with how and when it is taken, its type and sort text, and its
     * drug lines.
     */
    public static class EditDiagnoseRecordBean implements Serializable {
        private String directions;
        private String takeDirections;
        private String takeTime;
        private String prescriptionType;
        private String prescriptionSort;
        /**
         * Keeps the caller's list of DrugsBean objects by reference, so edits to those beans after
         * setting also show through the getter.
         */
        private List<DrugsBean> diagnosePrescription;
        /**
         * Each record carries its own tisanes-centre id, so records in one edit can name different
         * centres.
         */
        private String tisanesCenterId;

        public String getTisanesCenterId() {
            return tisanesCenterId;
        }

        public void setTisanesCenterId(String tisanesCenterId) {
            this.tisanesCenterId = tisanesCenterId;
        }

        public String getDirections() {
            return directions;
        }

        public void setDirections(String directions) {
            this.directions = directions;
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

        public String getPrescriptionType() {
            return prescriptionType;
        }

        public void setPrescriptionType(String prescriptionType) {
            this.prescriptionType = prescriptionType;
        }

        public String getPrescriptionSort() {
            return prescriptionSort;
        }

        public void setPrescriptionSort(String prescriptionSort) {
            this.prescriptionSort = prescriptionSort;
        }

        public List<DrugsBean> getDiagnosePrescription() {
            return diagnosePrescription;
        }

        public void setDiagnosePrescription(List<DrugsBean> diagnosePrescription) {
            this.diagnosePrescription = diagnosePrescription;
        }


    }

    /**
     * Booking details for the edit. Unlike CommitOrderRequest, regSource and regType are ints here
     * that read 0 until set, not text with preset codes.
     */
    public static class BookingFormVo implements Serializable {
        /**
         * Starts as the text "1", so an object whose setPushMsg is never called still carries that
         * value.
         */
        private String pushMsg = "1";
        private String planDate;
        private int regSource;
        private int regType;

        /**
         * Reuses the patient type nested in RegisterationRequest. It is null until set and held by
         * reference.
         */
        private RegisterationRequest.SuffererVOBean suffererVO;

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

        public String getPushMsg() {
            return pushMsg;
        }

        public void setPushMsg(String pushMsg) {
            this.pushMsg = pushMsg;
        }

        public RegisterationRequest.SuffererVOBean getSuffererVO() {
            return suffererVO;
        }

        public void setSuffererVO(RegisterationRequest.SuffererVOBean suffererVO) {
            this.suffererVO = suffererVO;
        }
    }


    /**
     * Order and delivery details for the edit. Every field is a String that starts null, with no
     * defaults.
     */
    public static class OrderVoBean implements Serializable{

        private String consultationFees;
        /**
         * This payShow is text, while CommitOrderRequest keeps its payShow as an int. Values moved
         * between the two need converting.
         */
        private String payShow;
        /**
         * This ratio has no default, unlike the "0" preset on CommitOrderRequest.
         */
        private String ratio;
        private String shippingType;
        private String name;
        private String tel;
        private String shippingAddress;
        /**
         * The delivery time is held as text and is never parsed here.
         */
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
}
