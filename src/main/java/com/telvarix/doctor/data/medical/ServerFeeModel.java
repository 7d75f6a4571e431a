/*
 * Holds a doctor's coefficients for three drug types and turns a base fee into a service fee
 * through getFee. The coefficients are whole numbers treated as percentages and must be set before
 * getFee is called, or they count as 0.
 */
package com.telvarix.doctor.data.medical;

public class ServerFeeModel {

    private int diagnosePrescriptionCoefficient;
    private int doctorId;
    /**
     * Stored but not read by getFee, which takes its type from its argument instead.
     */
    private int drugsType;
    private int hospitalPreparationCoefficient;
    private int zcyCoefficient;

    public int getDrugsType() {
        return drugsType;
    }

    public void setDrugsType(int drugsType) {
        this.drugsType = drugsType;
    }

    public int getZcyCoefficient() {
        return zcyCoefficient;
    }

    public void setZcyCoefficient(int zcyCoefficient) {
        this.zcyCoefficient = zcyCoefficient;
    }

    public int getDiagnosePrescriptionCoefficient() {
        return diagnosePrescriptionCoefficient;
    }

    public void setDiagnosePrescriptionCoefficient(int diagnosePrescriptionCoefficient) {
        this.diagnosePrescriptionCoefficient = diagnosePrescriptionCoefficient;
    }

    public int getDoctorId() {
        return doctorId;
    }

    /**
     * Multiplies fee by the coefficient for type, divides by 100.0 and truncates toward zero with
     * the int cast. For example, a fee of 250.0 with coefficient 15 gives 37.5, which becomes 37.
     */
    public int getFee(double fee, int type) {
        switch (type) {
            case 0: //调拨饮片
                return (int) (fee * diagnosePrescriptionCoefficient / 100.0);
            case 1: //中成药
                return (int) (fee * zcyCoefficient / 100.0);
            case 2: //医院制剂
                return (int) (fee * hospitalPreparationCoefficient / 100.0);
        }
        // Any type other than 0, 1 or 2, for example 3, yields a fee of 0.
        return 0;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getHospitalPreparationCoefficient() {
        return hospitalPreparationCoefficient;
    }

    public void setHospitalPreparationCoefficient(int hospitalPreparationCoefficient) {
        this.hospitalPreparationCoefficient = hospitalPreparationCoefficient;
    }
}
