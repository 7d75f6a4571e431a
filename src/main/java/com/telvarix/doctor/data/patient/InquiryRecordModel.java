/*
 * Holds one inquiry record, such as a prescription with its drugs, order status and creation time.
 * Beyond the getters and setters, it builds display text. getOrderStatusValue maps the string
 * status code to a label. getDrugsDetail joins the drug rows into one line. getOpenTime and
 * getOpenTimeShow format createDate, which is read as milliseconds since the epoch. None of these
 * store their results, so each call recomputes from the current fields.
 */
package com.telvarix.doctor.data.patient;

import com.telvarix.doctor.util.CalendarUtils;
import com.telvarix.doctor.util.NumUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InquiryRecordModel {

    private String handleTypeName;
    private String diagnoseRecordId;
    private String remark;
    private String caseImage;
    private long createDate;
    /**
     * The drug count is kept as a String and is not derived from drugList.
     */
    private String drugListCount;
    private String medicalDiagnosisName;
    private String directions;
    private List<DrugListBean> drugList;
    private String orderStatus;
    private int regSource;

    public  int getRegSource() {
        return regSource;
    }

    public  void setRegSource(int regSource) {
        this.regSource = regSource;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    private String bookingFormId;

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Codes are compared as exact strings, so "3" gives 审药中 while "03" or " 3" gives "". An
     * unknown code and a null status both give "".
     */
    public String getOrderStatusValue() {
        // A switch on a null String throws NullPointerException, so null is handled before the
        // switch.
        if (orderStatus == null) {
            return "";
        }
        switch (orderStatus) {
            case "-1":
                return "已失效";
            case "-2":
                return "已作废";
            case "0":
                return "支付中";
            case "1":
                return "支付成功";
            case "2":
                return "支付失败";
            case "3":
                return "审药中";
            case "4":
                return "审药未通过";
            case "5":
                return "抓药中";
            case "6":
                return "煎药中";
            case "7":
                return "配送中";
            case "8":
                return "订单完成";
            case "9":
                return "申请退单";
            case "10":
                return "退单完成";
            default:
                return "";
        }
    }

    /**
     * Builds "name + NumUtils.replace(dosage) + unit" for each drug in list order, each followed
     * by a full-width comma. The last comma is then cut off, so two drugs give one comma between
     * them and none at the end. drugList must not be null.
     */
    public String getDrugsDetail() {
        StringBuffer stringBuffer = new StringBuffer();
        // The empty case is handled here because substring(0, length - 1) on an empty buffer would
        // throw StringIndexOutOfBoundsException.
        if (drugList.size() > 0) {
            for (DrugListBean drugListBean : drugList) {
                stringBuffer
                        .append(drugListBean.getDrugName() + NumUtils.replace(drugListBean.getDosage()) + drugListBean.getUnit() + "，");
            }
            // Removes exactly one char, which is the single-char full-width separator added after
            // the last drug.
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * A new SimpleDateFormat is made on each call because that class keeps mutable state and
     * cannot be shared across threads. The pattern has two spaces between date and time. It uses
     * the default time zone, so createDate 0 gives "1970.01.01  00:00" only when that zone is UTC.
     */
    public String getOpenTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
        Date d = new Date(createDate);
        return sdf.format(d);
    }

    /**
     * Date only, then three spaces, then whatever CalendarUtils.getWhatDay returns for the same
     * createDate milliseconds.
     */
    public String getOpenTimeShow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date d = new Date(createDate);
        return sdf.format(d) + "   " + CalendarUtils.getWhatDay(createDate);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getHandleTypeName() {
        return handleTypeName;
    }

    public void setHandleTypeName(String handleTypeName) {
        this.handleTypeName = handleTypeName;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getDiagnoseRecordId() {
        return diagnoseRecordId;
    }

    public void setDiagnoseRecordId(String diagnoseRecordId) {
        this.diagnoseRecordId = diagnoseRecordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCaseImage() {
        return caseImage;
    }

    public void setCaseImage(String caseImage) {
        this.caseImage = caseImage;
    }

    public String getMedicalDiagnosisName() {
        return medicalDiagnosisName;
    }

    public void setMedicalDiagnosisName(String medicalDiagnosisName) {
        this.medicalDiagnosisName = medicalDiagnosisName;
    }

    public String getDrugListCount() {
        return drugListCount;
    }

    public void setDrugListCount(String drugListCount) {
        this.drugListCount = drugListCount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<DrugListBean> getDrugList() {
        return drugList;
    }

    public void setDrugList(List<DrugListBean> drugList) {
        this.drugList = drugList;
    }

    /**
     * One drug row in this record. Its dosage is a double passed through NumUtils.replace when
     * getDrugsDetail builds the text.
     */
    public static class DrugListBean {

        private String unit;
        private String drugName;
        private double dosage;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public double getDosage() {
            return dosage;
        }

        public void setDosage(double dosage) {
            this.dosage = dosage;
        }
    }
}
