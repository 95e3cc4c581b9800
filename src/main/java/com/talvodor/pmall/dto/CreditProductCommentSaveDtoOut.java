/*
 * Result of saving a comment, reporting credit refunded and credit added; both stay 0 when the
 * no-argument constructor is used.
 */
package com.talvodor.pmall.dto;

public class CreditProductCommentSaveDtoOut extends BaseDtoOut {
    /** 退款积分*/
    public int returnCredit = 0;

    /** 增加积分*/
    public int credit = 0;

    public CreditProductCommentSaveDtoOut() {
    }

    public CreditProductCommentSaveDtoOut(int returnCredit, int credit) {
        this.returnCredit = returnCredit;
        this.credit = credit;
    }
}
