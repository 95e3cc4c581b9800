/*
 * Query for agent sales statistics over a start and end date, scoped by city, province and
 * province manager. The flag chooses between the two statistics modes, and all amounts and ids are
 * strings.
 */
package com.talvodor.pmall.dto;

public class ManagerAgentDtoIn extends BaseDtoIn {

    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 区县Id
     */
    public String cityId;

    /**
     * 区县名称
     */
    public String cityName;

    /**
     * 省Id
     */
    public String privinceId;

    /**
     * 总成交
     */
    public String totalPrice;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 省经名称
     */
    public String personName;

    /**
     * 省经id
     */
    public String personId;

    /**
     * 统计标识 0=动销统计 1=统计
     */
    public String flag;

}
