/*
 * Summary for one named entry: progress, completion, material and pkward rates, commission,
 * superior, cash and excess reward values, and a plan name. Each field is a String starting null.
 */
package com.talvodor.pmall.dto;

public class WorkTaskRegionalDtoOut extends BaseDtoOut {
    /**
     * 名称
     */
    public String name;
    /**
     * 进度
     */
    public String progress;
    /**
     * 完成率
     */
    public String accomplish;
    /**
     * 物料进率
     */
    public String material;
    /**
     * 超档率
     */
    public String pkward;
    /**
     * 佣金
     */
    public String haveCommissionReward;
    /**
     * 上级奖励
     */
    public String haveManageCommissionReward;
    /**
     * 现金奖励名称
     */
    public String haveCashReward;
    /**
     * 超额奖励
     */
    public String superAward;
    /**
     * 方案名称
     */
    public String planName;
}
