/*
 * Holds what the doctor sees for one inquiry record: the LookOver inspection data, a list of
 * DetailSubject questions with their answers, and a nested SuffererInfo with the patient's name,
 * address, sex, age, phone and id. All parts are stored and returned as set, with null for
 * anything not set.
 */
package com.telvarix.doctor.data.httpdata.inquirydetail;

import com.telvarix.zfy_common.widget.datadictionary.Sex;

import java.util.List;

/**
 * 问诊单：医生端查看单个问诊记录
 */
public class DetailInquiry {

    private LookOver lookover;

    private List<DetailSubject>       diagnosisSuffererList;

    private SuffererInfo sufferer;

    public LookOver getLookover() {
        return lookover;
    }

    public void setLookover(LookOver lookover) {
        this.lookover = lookover;
    }

    public List<DetailSubject> getDiagnosisSuffererList() {
        return diagnosisSuffererList;
    }

    public void setDiagnosisSuffererList(List<DetailSubject> diagnosisSuffererList) {
        this.diagnosisSuffererList = diagnosisSuffererList;
    }


    public SuffererInfo getSufferer() {
        return sufferer;
    }

    public void setSufferer(SuffererInfo sufferer) {
        this.sufferer = sufferer;
    }

    /**
     * Prints only lookover and sufferer and leaves out the question list. Neither LookOver nor
     * SuffererInfo overrides toString, so both appear in the default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "DetailInquiry{" +
                "lookover=" + lookover +

                ", sufferer=" + sufferer +
                '}';
    }

    /**
     * Patient details nested in the inquiry. Age and phone are Strings kept as given, with no
     * parsing or checks.
     */
    public static class SuffererInfo{
        private String suffererName;
        private String address;
        @Sex.Type
        private String sex;
        private String age;
        private String phone;
        private String suffererId;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSuffererId() {
            return suffererId;
        }

        public void setSuffererId(String suffererId) {
            this.suffererId = suffererId;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
