/*
 * Holds two income totals as doubles, the amount that can be withdrawn and the amount accumulated
 * so far; both read 0.0 until set.
 */
package com.telvarix.doctor.data.user;

/**
 * <p>desc   : 我的 收入详情 信息
 */
public class IncomeInfoModel {

    /**
     * A double cannot hold most decimal fractions exactly, so 0.1 plus 0.2 reads
     * 0.30000000000000004; round or format before showing it.
     */
    private double withdrawableIncome; /*可提现收入*/
    private double accumulatedIncome; /*累计收入*/

    public double getWithdrawableIncome() {
        return withdrawableIncome;
    }

    public void setWithdrawableIncome(double withdrawableIncome) {
        this.withdrawableIncome = withdrawableIncome;
    }

    public double getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public void setAccumulatedIncome(double accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }
}
