/*
 * Request that holds only the enabled filter for the extended task list.
 */
package com.talvodor.pmall.dto;

public class TaskManagementMoreDtoIn extends BaseDtoIn{

    public Integer isOpen;//任务是否启用（1为启用，0为停用）
}
