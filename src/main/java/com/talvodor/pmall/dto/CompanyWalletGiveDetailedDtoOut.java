package com.talvodor.pmall.dto;

/**
 * 钱包管理主播激活清单出参
 */
public class CompanyWalletGiveDetailedDtoOut  extends BaseDtoOut {

    // long 订单标识
    public Long orderId;

    // string title
    public String tile;

    // date 时间
    public String createDate;

    // 类型1激活 type 2消费
    public int type;

    // string 单位（元）
    public String amount;

}
