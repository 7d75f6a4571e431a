/*
 * Holds three prescription counts (not purchased, purchased and total) as plain ints with no
 * logic; the existing comment lists the matching key names.
 */
package com.telvarix.doctor.data.medical;

public class OpenPrescriptionCountBean {

    /**
     * noPurchasedCount : 0
     * purchasedCount : 0
     * sumCount : 0
     */

    private int noPurchasedCount;
    private int purchasedCount;
    /**
     * Stored separately; nothing here checks that it equals noPurchasedCount plus purchasedCount.
     */
    private int sumCount;

    public int getNoPurchasedCount() {
        return noPurchasedCount;
    }

    public void setNoPurchasedCount(int noPurchasedCount) {
        this.noPurchasedCount = noPurchasedCount;
    }

    public int getPurchasedCount() {
        return purchasedCount;
    }

    public void setPurchasedCount(int purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
