/*
 * One page row of a customer record, with creation and exchange dates, names, headConsumer and
 * credit.
 */
package com.talvodor.pmall.dto;

public class CustomerRecordPageDtoOut extends BaseDtoOut {
    /**创建时间*/
    public String createDate;
    /**兑换时间*/
    public String exchangeDate;
    /**用户名*/
    public String customerName;
    /**商品名称*/
    public String productName;
    /**头号玩家*/
    public String headConsumer;
    /**积分*/
    public Integer integral;
}
