package com.talvodor.pmall.dto;

/**
 * One group row. flag 0 means actual target reached and 1 means percentage target reached;
 * baifenbi holds the percentage as text.
 */
public class ManagerContributionFisListtDtoOut extends BaseDtoOut {


    /**
     * 名称
     */
    public String name;

    /**
     * 计算省经标识 0=实际指标达成 1=百分比指标达成
     */
    public String flag;

    /**
     * 计划达成 百分比
     */
    public String planPrice;

    /**
     * 成交额
     */
    public String price;

    /**
     * 百分比
     */
    public String baifenbi;

}
