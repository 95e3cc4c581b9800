package com.talvodor.pmall.dto;

/**
 * 企业存货数据柱图项
 * @group 企业存货数据柱图项
 */
public class BusinessCompanyStockDataHistogramItemDtoOut extends BaseDtoOut {

    /** 月份 */
    public String name;
    /** 任务销售额 */
    public String taskSales;
    /** 当月存货销售额 */
    public String sales;
}
