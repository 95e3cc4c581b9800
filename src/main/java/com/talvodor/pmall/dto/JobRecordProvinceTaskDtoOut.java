/*
 * Province task summary: the title, the name, five int counters and a list of items for each
 * company.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordProvinceTaskDtoOut extends BaseDtoOut {

    public String  title;       //任务标题

    public String  name;        //名称

    /**
     * The counters are primitives, so unset values read as 0 and never as null.
     */
    public int notFeedback;   //未反馈阶段

    public int  followUpDay2;  //跟进超时未填写单数

    public int  followUpDay;   //跟踪超时天数

    public int  notComplete;   //未完成（应完成数）

    public int  notTourNumber;  //未巡检门店数

    /**
     * The item list starts empty.
     */
    public List<JobRecordProvinceTaskItemDtoOut> jobRecordProvinceTaskItemDtoOuts = new ArrayList<JobRecordProvinceTaskItemDtoOut>();
}
