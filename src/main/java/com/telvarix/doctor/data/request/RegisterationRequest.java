/*
 * Carries a walk-in registration: fee, clinic, doctor id and number, source and type codes,
 * creator, a booking form id and the patient as a nested bean. All fields start at their defaults,
 * which is null or 0 for the two int codes, and are filled through setters. The patient is
 * attached by setting suffererVO; without that call the patient part stays null.
 */
package com.telvarix.doctor.data.request;

import java.io.Serializable;

/**
 * A walk-in registration (commitRegisteration), also its answer (with bookingFormId).
 */
public class RegisterationRequest implements Serializable {
    /**
     * The fee is a string, so it travels as text and no arithmetic happens here.
     */
    private String registrationFee;
    private String clinicId;
    private String doctorId;
    private String doctorNo;
    /**
     * regSource and regType are ints, unlike the string codes elsewhere, so an unset one reads as
     * 0 rather than null, and 0 cannot be told apart from a code deliberately set to zero.
     */
    private int regSource;
    private int regType;
    /**
     * A free string naming who created the record; nothing here fills it in.
     */
    private String createBy;
    private String bookingFormId;
    private SuffererVOBean suffererVO;

    public String getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.registrationFee = registrationFee;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public SuffererVOBean getSuffererVO() {
        return suffererVO;
    }

    public void setSuffererVO(SuffererVOBean suffererVO) {
        this.suffererVO = suffererVO;
    }

    /**
     * The patient. sex "0" is a man; address is "detail$consignee$phone".
     */
    public static class SuffererVOBean implements Serializable {
        private String suffererId;
        private String suffererName;
        private String sex;
        /**
         * Age is a string, held as given with no range check.
         */
        private String age;
        private String phone;
        /**
         * The three parts are joined by "$" into one string; for example, "Room 5", "A" and "123"
         * give "Room 5$A$123". Splitting on "$" gives the three parts back only when none of them
         * contains a "$" of its own.
         */
        private String address;
        private String nativePlace;
        private String occupation;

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

        public String getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(String nativePlace) {
            this.nativePlace = nativePlace;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
    }
}
