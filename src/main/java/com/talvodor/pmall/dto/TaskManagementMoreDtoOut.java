/*
 * Response for the extended task view: overall statistics plus task rows grouped by category. The
 * group list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 个人任务更多列表
 */
public class TaskManagementMoreDtoOut extends BaseDtoOut{

    public TaskManagementStatisticsDtoOut taskManagementStatisticsDtoOut;

    public List<TaskManagementCategoryListDtoOut> taskManagementCategoryListDtoOuts = new ArrayList<>();

}
