/*
 * Holds the data for committing an order as one mutable object. The top level carries patient
 * details, clinic, doctor and booking identifiers, a money total and several status codes. A
 * nested diagnosis record holds three separate prescription lists, each with its own drug-line
 * type. Nothing here computes or validates: every value is kept as given, and most are text even
 * where they look numeric. Callers fill it through setters in any order. The two drug-line types
 * that declare constructors must be built through them, and one of those copies its dose schedule
 * from a DrugsBean.
 */
package com.telvarix.doctor.data.request;

import com.telvarix.doctor.data.DrugsBean;

import java.util.List;

public class CommitOrderRequest {
    /**
     * Age is kept as text, separate from its unit. Nothing here checks that either one is numeric
     * or that the two are set together.
     */
    private String sex;
    private String age;
    private String ageUnit;
    private String suffererName;
    /**
     * The identifier fields are opaque strings that this class neither checks nor links to each
     * other. Each stays null until its setter runs.
     */
    private String bookingFormId;
    private String clinicId;
    private String suffererId;
    private String suffererArchivesId;
    /**
     * This is the only tisanes-centre field at this level. DiagnosePrescriptionListBean carries a
     * separate tisanesCenterName that is not kept in step with it.
     */
    private String tisanesCenterId;
    /**
     * The total is text, so no rounding or currency arithmetic happens here. The getter returns
     * exactly the string the caller formatted.
     */
    private String appTotalMoney;
    /**
     * Starts as the text "0", so a request built without setRatio carries that value rather than
     * null.
     */
    private String ratio = "0";
    /**
     * Stays null until setDiagnoseRecordVO is called. The setter keeps the caller's object itself,
     * so later changes to it show through the getter.
     */
    private DiagnoseRecordVOBean diagnoseRecordVO;
    private String doctorId;
    private String doctorNo;
    /**
     * These five fields start with fixed text codes. An object that never calls their setters
     * still reports regSource "2", regType "3", signatureStatus "1", and "-1" for both time
     * fields. Each setter replaces the code outright, including with null.
     */
    private String regSource = "2";
    private String regType = "3";
    private String signatureStatus = "1";
    /**
     * Both times are plain strings with the sentinel text "-1" as their start value. Nothing here
     * parses or compares them as times.
     */
    private String arrangeTime = "-1";
    private String returnTime = "-1";
    /**
     * Unlike the String flags above, these two are primitive ints. They can never be null and read
     * 0 until set.
     */
    private int isWxEvolution;//是否微信展示
    private int payShow; //是否需要支付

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

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public int getIsWxEvolution() {
        return isWxEvolution;
    }

    public void setIsWxEvolution(int isWxEvolution) {
        this.isWxEvolution = isWxEvolution;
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

    public int getPayShow() {
        return payShow;
    }

    public void setPayShow(int payShow) {
        this.payShow = payShow;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getSuffererId() {
        return suffererId;
    }

    public void setSuffererId(String suffererId) {
        this.suffererId = suffererId;
    }

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public String getTisanesCenterId() {
        return tisanesCenterId;
    }

    public void setTisanesCenterId(String tisanesCenterId) {
        this.tisanesCenterId = tisanesCenterId;
    }

    public String getAppTotalMoney() {
        return appTotalMoney;
    }

    public void setAppTotalMoney(String appTotalMoney) {
        this.appTotalMoney = appTotalMoney;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public DiagnoseRecordVOBean getDiagnoseRecordVO() {
        return diagnoseRecordVO;
    }

    /**
     * Keeps the given reference, not a copy, so the diagnosis record is shared with whoever built
     * it.
     */
    public void setDiagnoseRecordVO(DiagnoseRecordVOBean diagnoseRecordVO) {
        this.diagnoseRecordVO = diagnoseRecordVO;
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

    public String getRegSource() {
        return regSource;
    }

    public void setRegSource(String regSource) {
        this.regSource = regSource;
    }

    public String getRegType() {
        return regType;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public String getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(String signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    /**
     * Groups the diagnosis text with three independent prescription lists. Filling one list has no
     * effect on the other two, and any of them may be left null.
     */
    public static class DiagnoseRecordVOBean {
        /**
         * The complaint text and both diagnosis fields are free-form strings with no link between
         * them enforced here.
         */
        private String mainSuit;
        private String medicalDiagnosisName;
        private String medicalDiagnosisZh;
        /**
         * Each list starts null. Its setter stores the caller's list object itself, so adding to
         * that list afterwards changes what the getter returns.
         */
        private List<DiagnosePrescriptionListBean> diagnosePrescriptionList;
        private List<HospitalPreparationListBean> hospitalPreparationList;
        private List<ZcyDiagnosePrescriptionListBean> zcyDiagnosePrescriptionList;

        public String getMainSuit() {
            return mainSuit;
        }

        public void setMainSuit(String mainSuit) {
            this.mainSuit = mainSuit;
        }

        public String getMedicalDiagnosisName() {
            return medicalDiagnosisName;
        }

        public void setMedicalDiagnosisName(String medicalDiagnosisName) {
            this.medicalDiagnosisName = medicalDiagnosisName;
        }

        public String getMedicalDiagnosisZh() {
            return medicalDiagnosisZh;
        }

        public void setMedicalDiagnosisZh(String medicalDiagnosisZh) {
            this.medicalDiagnosisZh = medicalDiagnosisZh;
        }

        public List<DiagnosePrescriptionListBean> getDiagnosePrescriptionList() {
            return diagnosePrescriptionList;
        }

        public void setDiagnosePrescriptionList(List<DiagnosePrescriptionListBean> diagnosePrescriptionList) {
            this.diagnosePrescriptionList = diagnosePrescriptionList;
        }

        public List<HospitalPreparationListBean> getHospitalPreparationList() {
            return hospitalPreparationList;
        }

        public void setHospitalPreparationList(List<HospitalPreparationListBean> hospitalPreparationList) {
            this.hospitalPreparationList = hospitalPreparationList;
        }

        public List<ZcyDiagnosePrescriptionListBean> getZcyDiagnosePrescriptionList() {
            return zcyDiagnosePrescriptionList;
        }

        public void setZcyDiagnosePrescriptionList(List<ZcyDiagnosePrescriptionListBean> zcyDiagnosePrescriptionList) {
            this.zcyDiagnosePrescriptionList = zcyDiagnosePrescriptionList;
        }

        /**
         * One prescription with its dose schedule, its handling details and its own drug lines.
         * Having no declared constructor, it is built empty and filled by setters.
         */
        public static class DiagnosePrescriptionListBean {
            private String directions;
            /**
             * The volume, the per-day counts, the days and the total count are all strings. No
             * arithmetic ties them together here, so days times daily count need not equal count.
             */
            private String timesVolumeMl;
            private String dayNumberCount;
            private String dayNumberTimes;
            private String days;
            private String count;
            private String remark;
            private String therapy;
            /**
             * handleId and gfflType are stored as given; this class attaches no meaning to them.
             */
            private String handleId;
            /**
             * Holds a centre name, unlike the centre id kept on CommitOrderRequest. Setting one
             * never updates the other.
             */
            private String tisanesCenterName;
            private String gfflType;
            private String dayNumberDosage;


            /**
             * Null until set. The list is held by reference, like the other lists in this
             * document.
             */
            private List<PrescriptionDrugListBean> prescriptionDrugList;

            public String getTimesVolumeMl() {
                return timesVolumeMl;
            }

            public void setTimesVolumeMl(String timesVolumeMl) {
                this.timesVolumeMl = timesVolumeMl;
            }

            public String getGfflType() {
                return gfflType;
            }

            public void setGfflType(String gfflType) {
                this.gfflType = gfflType;
            }

            public String getDayNumberDosage() {
                return dayNumberDosage;
            }

            public void setDayNumberDosage(String dayNumberDosage) {
                this.dayNumberDosage = dayNumberDosage;
            }

            public String getTherapy() {
                return therapy;
            }

            public void setTherapy(String therapy) {
                this.therapy = therapy;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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

            public String getDirections() {
                return directions;
            }

            public void setDirections(String directions) {
                this.directions = directions;
            }

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTisanesCenterName() {
                return tisanesCenterName;
            }

            public void setTisanesCenterName(String tisanesCenterName) {
                this.tisanesCenterName = tisanesCenterName;
            }

            public List<PrescriptionDrugListBean> getPrescriptionDrugList() {
                return prescriptionDrugList;
            }

            public void setPrescriptionDrugList(List<PrescriptionDrugListBean> prescriptionDrugList) {
                this.prescriptionDrugList = prescriptionDrugList;
            }

            /**
             * One drug line of a DiagnosePrescriptionListBean. Because a constructor is declared,
             * the class has no no-argument constructor, so every instance goes through the
             * three-argument one.
             */
            public static class PrescriptionDrugListBean {
                private String dosage;
                private String drugId;
                private String extendField2;
                private String extendField1;
                private String dosageUnit;
                private String countUnit;

                public String getCountUnit() {
                    return countUnit;
                }

                public void setCountUnit(String countUnit) {
                    this.countUnit = countUnit;
                }

                public String getDosageUnit() {
                    return dosageUnit;
                }

                public void setDosageUnit(String dosageUnit) {
                    this.dosageUnit = dosageUnit;
                }

                /**
                 * The arguments run dosage, drugId, extendField1, with the dosage first.
                 * DrugsBeanVerRequest takes drugId before dosage, so mixing the two up swaps
                 * values silently. extendField2, dosageUnit and countUnit stay null until their
                 * setters run.
                 */
                public PrescriptionDrugListBean(String dosage, String drugId, String extendField1) {
                    this.dosage = dosage;
                    this.drugId = drugId;
                    this.extendField1 = extendField1;
                }

                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public String getDrugId() {
                    return drugId;
                }

                public void setDrugId(String drugId) {
                    this.drugId = drugId;
                }

                public String getExtendField2() {
                    return extendField2;
                }

                public void setExtendField2(String extendField2) {
                    this.extendField2 = extendField2;
                }

                public String getExtendField1() {
                    return extendField1;
                }

                public void setExtendField1(String extendField1) {
                    this.extendField1 = extendField1;
                }
            }
        }

        /**
         * Uses the same schedule fields as DiagnosePrescriptionListBean. It lacks timesVolumeMl,
         * days, handleId, tisanesCenterName and gfflType, and its drug lines use a separate type.
         */
        public static class HospitalPreparationListBean {
            private String count;
            private String dayNumberCount;
            private String dayNumberTimes;
            private String directions;
            private String remark;
            private String therapy;
            /**
             * Like the other schedule fields here, this is text and stays null unless set.
             */
            private String dayNumberDosage;

            public String getDayNumberDosage() {
                return dayNumberDosage;
            }

            public void setDayNumberDosage(String dayNumberDosage) {
                this.dayNumberDosage = dayNumberDosage;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTherapy() {
                return therapy;
            }

            public void setTherapy(String therapy) {
                this.therapy = therapy;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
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

            public String getDirections() {
                return directions;
            }

            public void setDirections(String directions) {
                this.directions = directions;
            }

            public List<PrescriptionDrugListBeanX> getPrescriptionDrugList() {
                return prescriptionDrugList;
            }

            public void setPrescriptionDrugList(List<PrescriptionDrugListBeanX> prescriptionDrugList) {
                this.prescriptionDrugList = prescriptionDrugList;
            }

            /**
             * Declared after its accessors, which Java allows. Like the other lists, it is null
             * until setPrescriptionDrugList runs and is held by reference.
             */
            private List<PrescriptionDrugListBeanX> prescriptionDrugList;

            /**
             * Has the same drug fields as PrescriptionDrugListBean except extendField2. It
             * declares no constructor, so the implicit no-argument one builds it empty.
             */
            public static class PrescriptionDrugListBeanX {
                private String countUnit;
                private String dosage;
                private String dosageUnit;
                private String drugId;
                private String extendField1;

                public String getCountUnit() {
                    return countUnit;
                }

                public void setCountUnit(String countUnit) {
                    this.countUnit = countUnit;
                }

                public String getDosageUnit() {
                    return dosageUnit;
                }

                public void setDosageUnit(String dosageUnit) {
                    this.dosageUnit = dosageUnit;
                }

                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public String getDrugId() {
                    return drugId;
                }

                public void setDrugId(String drugId) {
                    this.drugId = drugId;
                }

                public String getExtendField1() {
                    return extendField1;
                }

                public void setExtendField1(String extendField1) {
                    this.extendField1 = extendField1;
                }
            }
        }

        /**
         * Holds its own clinicId, apart from the one on CommitOrderRequest. Setting either leaves
         * the other unchanged.
         */
        public static class ZcyDiagnosePrescriptionListBean {
            private String clinicId;
            private List<PrescriptionDrugListBeanXX> prescriptionDrugList;

            public String getClinicId() {
                return clinicId;
            }

            public void setClinicId(String clinicId) {
                this.clinicId = clinicId;
            }

            public List<PrescriptionDrugListBeanXX> getPrescriptionDrugList() {
                return prescriptionDrugList;
            }

            public void setPrescriptionDrugList(List<PrescriptionDrugListBeanXX> prescriptionDrugList) {
                this.prescriptionDrugList = prescriptionDrugList;
            }

            /**
             * A drug line that carries its own per-drug schedule, remark and therapy, instead of
             * sharing them at prescription level. Its only constructor needs a DrugsBean.
             */
            public static class PrescriptionDrugListBeanXX {
                private String countUnit;
                /**
                 * Starts as the text "1". The constructor below never sets it, so each line built
                 * from a DrugsBean has count "1" until setCount is called.
                 */
                private String count = String.valueOf(1);
                private String dayNumberTimes;
                private String dayNumberDosage;
                private String directions;
                private String dosage;
                private String drugId;
                private String extendField2;
                /**
                 * dosageUnit, countUnit and extendField2 are not filled by the constructor and
                 * stay null unless set.
                 */
                private String dosageUnit;

                private String remark;
                private String therapy;

                public String getCountUnit() {
                    return countUnit;
                }

                public void setCountUnit(String countUnit) {
                    this.countUnit = countUnit;
                }

                public String getDosageUnit() {
                    return dosageUnit;
                }

                public void setDosageUnit(String dosageUnit) {
                    this.dosageUnit = dosageUnit;
                }


                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getTherapy() {
                    return therapy;
                }

                public void setTherapy(String therapy) {
                    this.therapy = therapy;
                }

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getDayNumberTimes() {
                    return dayNumberTimes;
                }

                public void setDayNumberTimes(String dayNumberTimes) {
                    this.dayNumberTimes = dayNumberTimes;
                }

                public String getDayNumberDosage() {
                    return dayNumberDosage;
                }

                public void setDayNumberDosage(String dayNumberDosage) {
                    this.dayNumberDosage = dayNumberDosage;
                }

                public String getDirections() {
                    return directions;
                }

                public void setDirections(String directions) {
                    this.directions = directions;
                }

                public String getDosage() {
                    return dosage;
                }

                public void setDosage(String dosage) {
                    this.dosage = dosage;
                }

                public String getExtendField2() {
                    return extendField2;
                }

                public void setExtendField2(String extendField2) {
                    this.extendField2 = extendField2;
                }

                public String getDrugId() {
                    return drugId;
                }

                public void setDrugId(String drugId) {
                    this.drugId = drugId;
                }

                /**
                 * Reads the DrugsBean at once, so a null bean throws NullPointerException on the
                 * first getter. directions, remark and therapy come from the arguments, not the
                 * bean, and may be null.
                 */
                public PrescriptionDrugListBeanXX(DrugsBean bean, String remark, String directions, String therapy) {
                    // Frequency goes to dayNumberTimes, useCount to dayNumberDosage and the bean's
                    // dosage to dosage, each turned to text with String.valueOf. For example, an
                    // int frequency of 3 is stored as "3".
                    this.dayNumberTimes = String.valueOf(bean.getFrequency());
                    this.dayNumberDosage = String.valueOf(bean.getUseCount());
                    this.directions = directions;
                    this.dosage = String.valueOf(bean.getDosage());
                    // The drug id is copied as is with no conversion, so a null id from the bean
                    // stays null here.
                    this.drugId = bean.getDrugId();
                    this.remark = remark;
                    this.therapy = therapy;
                }

            }
        }
    }
}
