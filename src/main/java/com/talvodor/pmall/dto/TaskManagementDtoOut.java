/*
 * Combines task statistics with one page of task rows. The page object is created up front.
 */
package com.talvodor.pmall.dto;

public class TaskManagementDtoOut extends BaseDtoOut{

    public TaskManagementStatisticsDtoOut taskManagementStatisticsDtoOut;

    public PageDtoOut<TaskManagementPageDtoOut> pageDtoOut = new PageDtoOut<>();

}
