/*
 * Task counts by status. Every field is a boxed Integer, so any of them may be null.
 */
package com.talvodor.pmall.dto;

/**
 * @Description 任务统计
 */
public class TaskManagementStatisticsDtoOut  extends BaseDtoOut {

    public Integer allTask;

    public Integer completedTask;//（已完成任务）

    public Integer inProgressTask;//（进行中任务）

    public Integer incompleteTask;//（未完成任务）

}
