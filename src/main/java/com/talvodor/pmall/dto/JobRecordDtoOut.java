/*
 * Task count held as text, together with the task list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordDtoOut extends BaseDtoOut {
    /**
     * Set separately from the list, so it does not track the list's size.
     */
    public String taskNumber;//任务数量
    public List<JobRecordTaskListDtoOut> jobRecordTaskListDtoOuts = new ArrayList<JobRecordTaskListDtoOut>();//任务清单
}
