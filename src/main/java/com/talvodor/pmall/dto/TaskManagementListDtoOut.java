/*
 * One task row in a category list, with progress text, a money unit and the enabled flag.
 */
package com.talvodor.pmall.dto;

/**
 * @Description 个人任务更多分类列表
 */
public class TaskManagementListDtoOut extends BaseDtoOut{

    public Long workTaskId;

    public String title;

    public String taskAccomplish;

    public String taskLessOrMany;

    public String moneyUnit;

    public Integer isOpen;

}
