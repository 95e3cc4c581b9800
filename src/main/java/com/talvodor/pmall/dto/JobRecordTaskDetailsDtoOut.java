/*
 * Response for one task's detail view. It holds staff and day counts, and count and percentage
 * strings for completed, pending, arrived and feedback progress. Its two breakdown lists start
 * empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class JobRecordTaskDetailsDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 任务名称
     */
    public String title;

    /**
     * 省经数量
     */
    public int provinceManagerNumber;

    /**
     * 美导数量
     */
    public int hairdressingTutorNumber;

    /**
     * 执行天数
     */
    public int performedDayNumber;

    /**
     * 已完成
     */
    public String completeNumber;
    /**
     * Each count string is followed by its matching percentage string.
     */
    public String completePercentage;

    /**
     * 待完成
     */
    public String conveyNumber;
    /**
     * Percentage for the pending count declared just above.
     */
    public String performedPercentage;

    /**
     * 到达
     */
    public String arriveNumber;
    public String arrivePercentage;

    /**
     * 反馈
     */
    public String feedbackNumber;
    public String feedbackPercentage;

    /**
     * 任务时间
     */
    public String taskDate;


    /**
     * 任务列表
     */
    public List<JobRecordTaskDetailsListDtoOut> jobRecordTaskDetailsListDtoOutList = new ArrayList();

    /**
     * 人员明细
     */
    public List<JobRecordTaskPersonListDtoOut> jobRecordTaskPersonListDtoOuts = new ArrayList();
}
