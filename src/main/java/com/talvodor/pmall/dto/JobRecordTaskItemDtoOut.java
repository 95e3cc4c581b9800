/*
 * Summary of one task in which each of the four tracked actions (label, arrive, feedback and
 * journal) carries its own count breakdown per role.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskItemDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 标题
     */
    public String title;

    /**
     * 任务时间
     */
    public String taskDate;

    /**
     * 执行天数
     */
    public String performedDayNumber;

    /**
     * 标签
     */
    public JobRecordTaskItemListDtoOut label;

    /**
     * 到达
     */
    public JobRecordTaskItemListDtoOut arrive;

    /**
     * 反馈
     */
    public JobRecordTaskItemListDtoOut feedback;

    /**
     * 日志
     */
    public JobRecordTaskItemListDtoOut journal;
}
