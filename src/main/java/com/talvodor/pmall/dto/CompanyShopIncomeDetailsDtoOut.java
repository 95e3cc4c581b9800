package com.talvodor.pmall.dto;

/**
 * One income line; amount is a yuan string.
 */
public class CompanyShopIncomeDetailsDtoOut extends BaseDtoOut {

    // string 操作人
    public String creditProductName;

    // date 额度（单位元）
    public String amount;

    // string 日期
    public String date;
}
