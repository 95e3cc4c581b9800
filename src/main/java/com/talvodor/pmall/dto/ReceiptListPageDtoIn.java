/*
 * Paged receipt-list filter built on PageDtoIn: user type, shop, keywords, a date range, state,
 * type and repayment type. Every field is a String, so the dates arrive unparsed.
 */
package com.talvodor.pmall.dto;

public class ReceiptListPageDtoIn extends PageDtoIn{

    public String userType;

    public String shopId;

    public String keywords;
    /**
     * 开始日期
     */
    public String startDate;
    /**
     * 结束日期
     */
    public String endDate;
    /**
     * 单据状态
     */
    public String receiptState;

    /**
     * 单据类型
     */
    public String receiptType;

    /**
     * 还款类型
     */
    public String repaymentType;
}
