/*
 * Holds an alarm-statistics response with the same envelope shape: code, message, page, an untyped
 * dataList and one nested DataBean. The DataBean carries an overall alarm count, three category
 * counts and a per-unit breakdown list. Each BrigadeCountListBean row repeats those four counts
 * for one unit, keyed by unitId and unitName. Every count is stored exactly as set, and no total
 * is recomputed from its parts.
 */
package com.telvarix.doctor.data;

import java.util.List;

public class DayAlarmBean {

    private int code;
    private String message;
    /**
     * Typed as Object, so callers must cast whatever value was stored here.
     */
    private Object dataList;
    /**
     * Null until setData is called; readers must check it before reading any count.
     */
    private DataBean data;
    private int page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getDataList() {
        return dataList;
    }

    public void setDataList(Object dataList) {
        this.dataList = dataList;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class DataBean {

        /**
         * Not derived from the three category counts: with fire 2, succour 1 and rescue 0 set,
         * alarmCount stays whatever was last set, not 3.
         */
        private int alarmCount;
        private int fireAlarmCount;
        private int succourAlarmCount;
        private int rescueAlarmCount;
        /**
         * Null until set; the stored reference is returned as is, so callers share and can change
         * the same list.
         */
        private List<BrigadeCountListBean> brigadeCountList;

        public int getAlarmCount() {
            return alarmCount;
        }

        public void setAlarmCount(int alarmCount) {
            this.alarmCount = alarmCount;
        }

        public int getFireAlarmCount() {
            return fireAlarmCount;
        }

        public void setFireAlarmCount(int fireAlarmCount) {
            this.fireAlarmCount = fireAlarmCount;
        }

        public int getSuccourAlarmCount() {
            return succourAlarmCount;
        }

        public void setSuccourAlarmCount(int succourAlarmCount) {
            this.succourAlarmCount = succourAlarmCount;
        }

        public int getRescueAlarmCount() {
            return rescueAlarmCount;
        }

        public void setRescueAlarmCount(int rescueAlarmCount) {
            this.rescueAlarmCount = rescueAlarmCount;
        }

        public List<BrigadeCountListBean> getBrigadeCountList() {
            return brigadeCountList;
        }

        public void setBrigadeCountList(List<BrigadeCountListBean> brigadeCountList) {
            this.brigadeCountList = brigadeCountList;
        }

        /**
         * One row per unit, with the same four counts as the outer DataBean; the rows are not
         * summed into the outer totals.
         */
        public static class BrigadeCountListBean {

            /**
             * Nothing here enforces uniqueness, so two rows may carry the same unitId.
             */
            private int unitId;
            private String unitName;
            private int alarmCount;
            private int fireAlarmCount;
            private int succourAlarmCount;
            private int rescueAlarmCount;

            public int getAlarmCount() {
                return alarmCount;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getFireAlarmCount() {
                return fireAlarmCount;
            }

            public void setFireAlarmCount(int fireAlarmCount) {
                this.fireAlarmCount = fireAlarmCount;
            }

            public int getUnitId() {
                return unitId;
            }

            public void setUnitId(int unitId) {
                this.unitId = unitId;
            }

            public int getSuccourAlarmCount() {
                return succourAlarmCount;
            }

            public void setSuccourAlarmCount(int succourAlarmCount) {
                this.succourAlarmCount = succourAlarmCount;
            }

            public int getRescueAlarmCount() {
                return rescueAlarmCount;
            }

            public void setRescueAlarmCount(int rescueAlarmCount) {
                this.rescueAlarmCount = rescueAlarmCount;
            }


        }
    }
}
