/*
 * Response pairing a name with a receipt state string.
 */
package com.talvodor.pmall.dto;

public class ReceiptDtoOut extends BaseDtoOut{

    /**
     * 名字
     */
    public String name;

    /**
     * 单据名称
     */
    public String receiptState;

}
