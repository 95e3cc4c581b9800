/*
 * One row in a task detail's item list. It repeats the parent's count and percentage string pairs
 * for a single titled item, plus an axis value and an id.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskDetailsListDtoOut extends BaseDtoOut {

    /**
     * 自定义标题
     */
    public String title;

    /**
     * 完成
     */
    public String completeNumber;
    public String completePercentage;

    /**
     * 待完成
     */
    public String conveyNumber;
    public String performedPercentage;

    /**
     * 到达
     */
    public String arriveNumber;
    public String arrivePercentage;

    /**
     * 反馈
     */
    public String feedbackNumber;
    public String feedbackPercentage;

    /**
     * 任务类型 横轴坐标
     */
    public String x;

    public Long id;
}
