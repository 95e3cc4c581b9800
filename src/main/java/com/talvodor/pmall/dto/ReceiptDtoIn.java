/*
 * Request carrying one receipt type string.
 */
package com.talvodor.pmall.dto;

public class ReceiptDtoIn extends BaseDtoIn{
    /**
     * 单据类型
     */
    public String receiptType;
}
