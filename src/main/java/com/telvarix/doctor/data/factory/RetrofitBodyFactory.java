/*
 * Builds the String-keyed request bodies for the diagnosis endpoints. Each method starts from a
 * new empty HashMap and adds its own keys, pulling the doctor or user id from UserManager where
 * needed.
 */
package com.telvarix.doctor.data.factory;

import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData;

import java.util.HashMap;
import java.util.Map;

public class RetrofitBodyFactory {


    public static Map<String, String> createGetDiagnosisDoctorList(String searchParam) {
        Map<String, String> body = createBodyMap();
        body.put("doctorId",obtainDoctorId());
        body.put("searchParam",searchParam);
        // HashMap accepts null values, so the key is present with a null value; this is the only
        // difference from createSentGetDiagnosisDoctorList, which puts a fixed literal here.
        body.put("sendStatus",null);
        return body;
    }

    public static Map<String, String> createSentGetDiagnosisDoctorList(String searchParam) {
        Map<String, String> body = createBodyMap();
        body.put("doctorId",obtainDoctorId());
        body.put("searchParam",searchParam);
        body.put("sendStatus","123");
        return body;
    }

    public static Map<String, String> createUpDiagnoseBehindStateChange(PatientDiagnoseBehindData patientDiagnoseBehindData, String doctorDiagnoseAnswer) {
        Map<String, String> body = createBodyMap();
        // Both values are read from the passed data object, so a null argument throws
        // NullPointerException before the map is returned.
        body.put("bookingFormId",patientDiagnoseBehindData.getBookingFormId());
        body.put("sendStatus",patientDiagnoseBehindData.getSendStatus());
        body.put("doctorDiagnoseAnswer",doctorDiagnoseAnswer);
        return body;
    }

    public static  Map<String, String>  createGetDiagnoseBehindPaper(PatientDiagnoseBehindData patientDiagnoseBehindData) {
        Map<String, String> body = createBodyMap();
        body.put("bookingFormId",patientDiagnoseBehindData.getBookingFormId());
        // The type value is a fixed literal, not taken from the argument.
        body.put("diagnosisSuffererType","1");
        return body;
    }

    public static Map<String, String> createGetInquiryList(String bookingFormId) {
        Map<String, String> body = createBodyMap();
        body.put("bookingFormId",bookingFormId);
        return body;
    }

    public static Map<String, String> createGetDiagnoseList(String medicalDiagnosisZh) {
        Map<String, String> body = createBodyMap();
        body.put("doctorId",obtainDoctorId());
        body.put("baseCodeValue","5");
        body.put("medicalDiagnosisZh",medicalDiagnosisZh);
        return body;
    }

    public static Map<String, String> createFindSufferDiagnoseInfo(String bookingFormId) {
        Map<String, String> body = createBodyMap();
        body.put("bookingFormId",bookingFormId);
        return body;
    }

    /**
     * A new map per call keeps bodies independent, so a caller can add or change keys without
     * affecting other requests.
     */
    public static Map<String, String> createBodyMap(){
        return new HashMap<>();
    }

    /**
     * Looked up on every call, so a body reflects the doctor id held at the moment it is built.
     */
    public static String obtainDoctorId(){
        return UserManager.Companion.getDoctorId();
    }

    public static Map<String, String> createAppSponsorDiagnosis(String bookingFormId) {
        Map<String, String> body = createBodyMap();
        body.put("bookingFormId",bookingFormId);
        body.put("userId", UserManager.Companion.getUserId());
        return body;
    }
}
