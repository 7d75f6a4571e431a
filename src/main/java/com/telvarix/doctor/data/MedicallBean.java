/*
 * Carries one record that mixes a medical library node with order data: library ids and names, a
 * child list of the same type that forms a tree, patient and booking details, an order status and
 * a list of prescription drugs. Most members are plain getters and setters, and three methods
 * derive values. The diagnosis name getter falls back to the parent library name. getTypeString
 * and getStatusColor both map the orderStatus code to a display label and a color string, so
 * orderStatus must be set before either is read.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, writing an instance also writes childmedicalLibraryList and
 * prescriptionDrugList. The elements of both lists must therefore be Serializable for the write to
 * succeed, and MedicallBean itself qualifies.
 */
public class MedicallBean implements Serializable {

    /**
     * Defaults to false and is stored per node, so selecting a parent does not change the flags of
     * its children.
     */
    private boolean isSelected;

    private String medicalLibraryParentName;

    private String medicalDiagnosisName;

    private String medicalLibraryParentId;
    private String medicalDiagnosisZh;
    private String medicalLibraryId;
    /**
     * Children are instances of this same class, so the tree can nest to any depth. The getter
     * returns the stored list itself, or null when none was set.
     */
    private List<MedicallBean> childmedicalLibraryList;

    private String bookingFormId;

    private int sex;

    private String phone;

    private String suffererName;

    private String diagnoseRecordId;

    private int orderDetailStatus;

    private long createDate;

    private int orderEvaluateStatus;

    private String doctorId;

    private String remark;

    private String symptomSystemId;

    private String systemName;

    private String symptomSystemNo;

    private int orderStatus;

    private List<PrescriptionDrugModel> prescriptionDrugList;


    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<PrescriptionDrugModel> getPrescriptionDrugList() {
        return prescriptionDrugList;
    }

    public void setPrescriptionDrugList(List<PrescriptionDrugModel> prescriptionDrugList) {
        this.prescriptionDrugList = prescriptionDrugList;
    }

    public String getMedicalLibraryParentName() {
        return medicalLibraryParentName;
    }

    public void setMedicalLibraryParentName(String medicalLibraryParentName) {
        this.medicalLibraryParentName = medicalLibraryParentName;
    }

    //没有诊断名称时用上级名称
    public String getMedicalDiagnosisName() {
        // Only null triggers the fallback, so an empty diagnosis name is returned as is. The
        // result is null when both names are null; for example, a null diagnosis name with parent
        // name "Spleen" returns "Spleen".
        return medicalDiagnosisName == null ? medicalLibraryParentName : medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The three icon strings are stored as given, and nothing in this class picks between them.
     */
    private String iconOpen;
    private String icon;
    private String iconClose;

    public String getIconOpen() {
        return iconOpen;
    }

    public void setIconOpen(String iconOpen) {
        this.iconOpen = iconOpen;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconClose() {
        return iconClose;
    }

    public void setIconClose(String iconClose) {
        this.iconClose = iconClose;
    }

    public String getMedicalLibraryParentId() {
        return medicalLibraryParentId;
    }

    public void setMedicalLibraryParentId(String medicalLibraryParentId) {
        this.medicalLibraryParentId = medicalLibraryParentId;
    }

    public String getMedicalDiagnosisZh() {
        return medicalDiagnosisZh;
    }

    public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
        this.medicalDiagnosisZh = medicalDiagnosisZh;
    }

    public String getMedicalLibraryId() {
        return medicalLibraryId;
    }

    public void setMedicalLibraryId(String medicalLibraryId) {
        this.medicalLibraryId = medicalLibraryId;
    }

    public List<MedicallBean> getChildmedicalLibraryList() {
        return childmedicalLibraryList;
    }

    public void setChildmedicalLibraryList(List<MedicallBean> childmedicalLibraryList) {
        this.childmedicalLibraryList = childmedicalLibraryList;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getOrderDetailStatus() {
        return orderDetailStatus;
    }

    public void setOrderDetailStatus(int orderDetailStatus) {
        this.orderDetailStatus = orderDetailStatus;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getOrderEvaluateStatus() {
        return orderEvaluateStatus;
    }

    public void setOrderEvaluateStatus(int orderEvaluateStatus) {
        this.orderEvaluateStatus = orderEvaluateStatus;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSymptomSystemId() {
        return symptomSystemId;
    }

    public void setSymptomSystemId(String symptomSystemId) {
        this.symptomSystemId = symptomSystemId;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSymptomSystemNo() {
        return symptomSystemNo;
    }

    public void setSymptomSystemNo(String symptomSystemNo) {
        this.symptomSystemNo = symptomSystemNo;
    }

    /**
     * Maps orderStatus 0 to 9 to a status label, in order: paying, paid, payment failed, under
     * drug review, drug review rejected, dispensing, decocting, delivering, completed, returned.
     */
    public String getTypeString() {

        // Any code outside 0 to 9 leaves this empty string as the result, whereas the same-named
        // method in OrderDetailModel returns a label instead.
        String statuString = "";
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
            default:
                break;

        }
        return statuString;
    }

    /**
     * Statuses 2, 4 and 9, the failure and return states, get the second color. Every other code,
     * including ones with no case, keeps the starting color, so status 5 and status 42 both return
     * "#8B8C90".
     */
    public String getStatusColor() {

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

            default:
                break;

        }
        return statuColor;
    }
}
