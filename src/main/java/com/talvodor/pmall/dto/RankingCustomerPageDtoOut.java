/*
 * One customer ranking row: avatar, person id, name, exchange date, product, rank, points and
 * company name. ranking and integral are held as strings, so any numeric use needs parsing first.
 */
package com.talvodor.pmall.dto;

public class RankingCustomerPageDtoOut extends BaseDtoOut {
    /**
     * 个人中心的头像
     */
    public String headConsumer;

    /**
     * 用户id
     */
    public Long personId;

    /**
     * 客户姓名
     */
    public String customerName;

    /**
     * 兑换日期
     */
    public String exchangeDate;

    /**
     * 产品名称
     */
    public String productName;

    /**
     * 客户排名
     */
    public String ranking;

    /**
     * 积分
     */
    public String integral;

    /**
     * 公司名称
     */
    public String companyName;

}
