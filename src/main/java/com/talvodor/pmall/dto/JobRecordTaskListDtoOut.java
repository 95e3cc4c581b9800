/*
 * One entry in the task list, with title, avatar, execution days and company operator count. It
 * also has the same four count and percentage string pairs as the task detail response.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskListDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 标题
     */
    public String title;

    /**
     * 公司运营人员数量
     */
    public String companyNumber;

    /**
     * 头像
     */
    public String image;

    /**
     * 执行天数
     */
    public int performedDayNumber;

    /**
     * 完成数量
     */
    public String completeNumber;
    public String completePercentage;

    /**
     * 待传递数量
     */
    public String conveyNumber;
    /**
     * Percentage for the pending count declared just above.
     */
    public String performedPercentage;

    /**
     * 到达数量
     */
    public String arriveNumber;
    public String arrivePercentage;

    /**
     * 反馈数量
     */
    public String feedbackNumber;
    public String feedbackPercentage;

    /**
     * 任务日期
     */
    public String taskDate;
}
