/*
 * Order creation reply: bank transfer details, prompt text, the amount to pay, payment URL,
 * payMentod and a flag.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyProductDtoOut extends BaseDtoOut {
    public Long id;
    public Long companyId;
    public String bankAccount;
    public String bankName;
    public String accountName;
    public String phone;
    public String promptLanguage;
    public String actualAmount;
    public String paymentUrl;
    public Integer payMentod;
    public Integer flag;
}
