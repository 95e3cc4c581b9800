/*
 * Output combining a task flag with task detail and commission info. Both nested objects are
 * created up front, so neither starts null.
 */
package com.talvodor.pmall.dto;

public class WorkTaskDtoOut extends BaseDtoOut {
    /*
     * 任务标识，用以标识能不能跳转  taskType不为空跳转，为空不跳转
     */
    public String workTaskFlag;
    /*
     * 任务详情
     */
    public WorkTaskFirstDtoOut workTaskFirstDtoOut = new WorkTaskFirstDtoOut();
    /*
     * 佣金信息
     */
    public WorkPushMoneyDtoOut workPushMoneyDtoOut = new WorkPushMoneyDtoOut();
}
