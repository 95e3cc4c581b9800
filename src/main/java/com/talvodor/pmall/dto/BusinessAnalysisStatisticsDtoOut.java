package com.talvodor.pmall.dto;

//功能：业务分析统计
public class BusinessAnalysisStatisticsDtoOut extends BaseDtoOut {

    /** 任务额 */
    public String totalAmount;
    /** 销售额 */
    public String salesAmount;
    /** 销售额(等于任务额显示) */
    public String salesAmount2;
    /** 完成率 */
    public Integer percentage;
}
