/*
 * Full detail of one task: id, flag and title, then its planned and used time, time achievement as
 * a value and as a percentage, and start, end and finish dates. Score fields give average,
 * estimated, completed and above-completion figures. Price fields give tier, next-tier, plan,
 * estimate and excess amounts, plus tandeAllPrice, usePoint and taskType. Every field is a String
 * and starts null, so numbers and percentages are held as text.
 */
package com.talvodor.pmall.dto;

public class WorkTaskFirstDtoOut extends BaseDtoOut {
    /**
     * 任务id
     */
    public String id;
    /**
     * 集团id
     */
    public String flag;
    /**
     * 任务标题
     */
    public String title;
    /**
     * 金额单位
     */
    public String danwei;
    /**
     * 计划
     */
    public String makespan;
    /**
     * 用时
     */
    public String allTime;
    /**
     * 剩余时间
     */
    public String remaining;
    /**
     * 超出时间
     */
    public String excessTime;
    /**
     * 时间达成率数值
     */
    public String datePercent;
    /**
     * 时间达成率百分比
     */
    public String datePercentPoint;
    /**
     * 开始时间
     */
    public String startDate;
    /**
     * 结束时间
     */
    public String endDate;
    /**
     * 平均预估分
     */
    public String estimateAverage;
    /**
     * 平均完好分
     */
    public String completionAverage;
    /**
     * 预估任务分数
     */
    public String estimateTask;
    /**
     * 完成任务分数
     */
    public String completeTask;
    /**
     * 超出完成任务分数
     */
    public String transcendCompleteTask;
    /**
     * 预估时间
     */
    public String estimateTime;
    /**
     * 上档价格
     */
    public String upfishishPrice;
    /**
     * 	 档位
     */
    public String finishNum;
    /**
     * 完成时间
     */
    public String finishDate;
    /**
     * 完成价格
     */
    public String finishPrice;
    /**
     * 计划完成
     */
    public String planPrice;
    /**
     * 预估完成
     */
    public String estimatePrice;
    /**
     * 超出预估
     */
    public String transcendPrice;
    /**
     * 专员自身积分完成
     */
    public String tandeAllPrice;
    /**
     * 使用积分
     */
    public String usePoint;
    /**
     * 任务类型
     */
    public String taskType;

}
