package com.talvodor.pmall.dto;

/**
 * Contribution query with a date range, percentNum and flag, where flag is 0 for sales statistics
 * and 1 for statistics.
 */
public class ManagerContributionDtoIn extends BaseDtoIn {

    /**
     * 开始时间
     */
    public String startDate;

    /**
     * 结束时间
     */
    public String endDate;

    /**
     * 省经份数
     */
    public String percentNum;

    /**
     * 统计标识 0=动销统计 1=统计
     */
    public String flag;

}
