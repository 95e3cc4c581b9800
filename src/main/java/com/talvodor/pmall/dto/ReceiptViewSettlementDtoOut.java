/*
 * One settlement line: method name and amount, with the amount kept as a string.
 */
package com.talvodor.pmall.dto;

public class ReceiptViewSettlementDtoOut extends BaseDtoOut {


    /**
     * 结算方式
     */
    public String name;

    /**
     * 结算金额
     */
    public String amount;


}
