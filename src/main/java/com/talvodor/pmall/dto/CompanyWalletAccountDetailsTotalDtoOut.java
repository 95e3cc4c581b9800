package com.talvodor.pmall.dto;

/**
 * Totals for a month or day, split into income, spending and goods payments.
 */
public class CompanyWalletAccountDetailsTotalDtoOut extends BaseDtoOut {

    // string 月份或某一天
    public String date;

    // string 支出总额
    public String expenditure;

    // string 收入总额
    public String income;

    // string 货款支出
    public String paymentForGoods;
}
