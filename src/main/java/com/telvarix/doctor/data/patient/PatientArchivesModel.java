/*
 * Holds one patient's archive record. The outer model carries contact and account fields, and the
 * nested SuffererArchivesBean carries the personal and medical details. The only logic is
 * getImgList, which turns the stored imgUrl string into a new list of picture URLs on every call.
 * Both classes implement Serializable, so the whole record, nested bean included, can be
 * serialized. If the nested bean were not Serializable, serializing the outer model would fail
 * with NotSerializableException.
 */
package com.telvarix.doctor.data.patient;

import com.telvarix.doctor.util.picutils.PicUrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatientArchivesModel implements Serializable {


    private String buyMedicine;
    private String phone;
    private String nickname;
    /**
     * Nested archive details. This stays null until setSuffererArchives is called, so callers must
     * check it before reading through it.
     */
    private SuffererArchivesBean suffererArchives;
    private String suffererId;
    private String headimgurl;
    private String consultations;
    /**
     * A plain long, so it is 0 when never set, not null.
     */
    private long returnTime;

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBuyMedicine() {
        return buyMedicine;
    }

    public void setBuyMedicine(String buyMedicine) {
        this.buyMedicine = buyMedicine;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getConsultations() {
        return consultations;
    }

    public void setConsultations(String consultations) {
        this.consultations = consultations;
    }

    public SuffererArchivesBean getSuffererArchives() {
        return suffererArchives;
    }

    public void setSuffererArchives(SuffererArchivesBean suffererArchives) {
        this.suffererArchives = suffererArchives;
    }

    /**
     * Static nested class, so it holds no reference to an outer instance and can be created and
     * serialized on its own.
     */
    public static class SuffererArchivesBean implements Serializable {
        /**
         * An int that defaults to 0. Its unit is kept separately in ageUnit and is not applied
         * here.
         */
        private int age;
        private String suffererId;
        private String sex;
        private String habit;
        private String medicalRecord;
        /**
         * Both dates are kept as raw strings and are never parsed here.
         */
        private String createDate;
        private String name;
        private String relation;
        private String suffererArchivesId;
        private String lastUpdateDate;
        private String ageUnit;
        /**
         * Raw '$'-separated string. getImgUrl returns it as is, and getImgList expands it.
         */
        private String imgUrl;
        /**
         * A plain int that defaults to 0 when absent. No value is checked or interpreted in this
         * class.
         */
        private int status;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getSuffererArchivesId() {
            return suffererArchivesId;
        }

        public void setSuffererArchivesId(String suffererArchivesId) {
            this.suffererArchivesId = suffererArchivesId;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public String getAgeUnit() {
            return ageUnit;
        }

        public void setAgeUnit(String ageUnit) {
            this.ageUnit = ageUnit;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Splits the '$'-separated image ids into full picture URLs.
         */
        public List<String> getImgList() {
            // A fresh list on each call, so changing the returned list never alters imgUrl.
            List<String> list = new ArrayList<>();
            String[] urls;
            // A null or empty imgUrl gives an empty list, not null.
            if (imgUrl != null && !imgUrl.isEmpty()) {
                // The '$' is escaped because split takes a regex, where a bare '$' matches end of
                // input. "a$b" gives two entries. "a$$b" gives three, the middle one empty. "a$"
                // gives one, since trailing empties are dropped.
                urls = imgUrl.split("\\$");

                for (String url : urls) {
                    // Every piece goes through PicUrlUtils.getPicUrl, including an empty middle
                    // piece from "a$$b", so the list size always equals the split count.
                    list.add(PicUrlUtils.getPicUrl(url));
                }
            }
            return list;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHabit() {
            return habit;
        }

        public void setHabit(String habit) {
            this.habit = habit;
        }

        public String getMedicalRecord() {
            return medicalRecord;
        }

        public void setMedicalRecord(String medicalRecord) {
            this.medicalRecord = medicalRecord;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getSuffererId() {
            return suffererId;
        }

        public void setSuffererId(String suffererId) {
            this.suffererId = suffererId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
