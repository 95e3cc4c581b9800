package com.talvodor.pmall.dto;

/**
 * One wallet statement line with its type and service charge.
 */
public class CompanyWalletAccountDetailsDtoOut extends BaseDtoOut {

    // 标题名称
    public String title;

    // 日期
    public String date;

    // 操作金额
    public String amount;

    // 0:收入 1:支出 2 货款支出 3 营销活动
    public Integer serviceType;

    // 服务费
    public String serviceCharge;
}
