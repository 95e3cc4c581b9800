package com.talvodor.pmall.dto;

/**
 * Service charge and incoming amount for a transfer, both yuan strings.
 */
public class CompanyWalletTransferPaymentDtoOut extends BaseDtoOut {


    // string 应收服务费（单位元）
    public String serviceCharge;

    // string 转入金额（单位元）
    public String amount;


}
