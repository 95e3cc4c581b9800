/*
 * Query for one province's city contribution figures over a date range. It carries the role, a
 * flag choosing the statistics mode, and totals and percentages as strings.
 */
package com.talvodor.pmall.dto;

public class ManagerContributionCityDtoIn extends BaseDtoIn {

    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 省名称
     */
    public String provinceName;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 角色名称
     */
    public String personName;

    /**
     * 角色id
     */
    public String personId;

    /**
     * 统计标识 0=动销统计 1=统计
     */
    public String flag;

    /**
     * 上月同期百分比
     */
    public String continuedPercent;

    /**
     * 省id
     */
    public String provinceId;

    /**
     * 总计
     */
    public String totalPrice;

}
