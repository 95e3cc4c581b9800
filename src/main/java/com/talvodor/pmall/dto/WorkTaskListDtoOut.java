/*
 * One row of a task list, holding the same id, time, rate, score, tier and price fields as
 * WorkTaskFirstDtoOut under the same names. It lacks danwei, datePercentPoint, startDate, endDate,
 * finishDate, tandeAllPrice, usePoint and taskType. All fields are Strings that start null.
 */
package com.talvodor.pmall.dto;

public class WorkTaskListDtoOut extends BaseDtoOut {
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
     * 时间达成率
     */
    public String datePercent;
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

}
