/*
 * Describes a symptom-based lookup made of one symptomSystemId, a list of group and symptom id
 * pairs, and a list of symptomMainsuitIds. Each pair is a nested bean holding two string ids. All
 * values are stored and returned by reference, with no copying or checks, and are null until set.
 */
package com.telvarix.doctor.data.request;

import java.util.List;

public class ListByRuleRequest {

    /**
     * symptomSystemId : 0
     * fzzxsGroupRelationList : [{"symptomGroupId":"string","symptomId":"string"}]
     * symptomMainsuitIds : ["string"]
     */

    private String symptomSystemId;
    /**
     * Each entry keeps a symptomGroupId together with its symptomId, so the pairing holds per
     * entry instead of across two parallel lists.
     */
    private List<FzzxsGroupRelationListBean> fzzxsGroupRelationList;
    private List<String> symptomMainsuitIds;

    public String getSymptomSystemId() {
        return symptomSystemId;
    }

    public void setSymptomSystemId(String symptomSystemId) {
        this.symptomSystemId = symptomSystemId;
    }

    public List<FzzxsGroupRelationListBean> getFzzxsGroupRelationList() {
        return fzzxsGroupRelationList;
    }

    public void setFzzxsGroupRelationList(List<FzzxsGroupRelationListBean> fzzxsGroupRelationList) {
        this.fzzxsGroupRelationList = fzzxsGroupRelationList;
    }

    public List<String> getSymptomMainsuitIds() {
        return symptomMainsuitIds;
    }

    public void setSymptomMainsuitIds(List<String> symptomMainsuitIds) {
        this.symptomMainsuitIds = symptomMainsuitIds;
    }

    public static class FzzxsGroupRelationListBean {
        /**
         * symptomGroupId : string
         * symptomId : string
         */

        private String symptomGroupId;
        private String symptomId;

        public String getSymptomGroupId() {
            return symptomGroupId;
        }

        public void setSymptomGroupId(String symptomGroupId) {
            this.symptomGroupId = symptomGroupId;
        }

        public String getSymptomId() {
            return symptomId;
        }

        public void setSymptomId(String symptomId) {
            this.symptomId = symptomId;
        }
    }
}
