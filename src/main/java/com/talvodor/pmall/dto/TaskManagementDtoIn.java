/*
 * Paged request that filters tasks by category id and by the enabled flag.
 */
package com.talvodor.pmall.dto;

/**
 * @Description 个人任务分页列表
 */
public class TaskManagementDtoIn extends PageDtoIn{

    public Long workTaskCategoryId;
    public Integer isOpen;//任务是否启用（1为启用，0为停用）

}
