/*
 * Groups task rows under one titled category. The task list starts empty, while taskNumber may
 * stay null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 个人任务更多分类列表
 */
public class TaskManagementCategoryListDtoOut extends BaseDtoOut{

    public String title;

    public List<TaskManagementListDtoOut> tasks = new ArrayList<>();

    public Integer taskNumber;

}
