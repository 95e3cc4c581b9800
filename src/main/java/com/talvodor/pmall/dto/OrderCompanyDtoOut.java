/*
 * Order detail reply combining order amounts, bank transfer details, consignee data and the item
 * list. Every amount and date in it is a String.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class OrderCompanyDtoOut extends BaseDtoOut {
    public Long id;
    public String totalAmount;
    public Integer payType;

    public Long companyId;
    public String bankAccount;
    public String bankName;
    public String accountName;
    public String phone;
    public String promptLanguage;
    public String paymentUrl;

    public Integer flag;

    public Integer payMentod;

    /**
     * orderBaseItems has no initializer, so it stays null until assigned, unlike the lists in
     * several request classes.
     */
    public List<OrderCompanyItemDtoOut> orderBaseItems;

    public String consigneeName;
    public String consigneePhone;

    public String consigneeAddress;
    public String activityAmount;
    public String actualAmount;

    public String discountAmount;

    public String companyName;

    public String sn;

    public String createDate;

    public String modifyDate;
}
