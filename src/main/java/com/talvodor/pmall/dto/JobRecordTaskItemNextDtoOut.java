/*
 * One person's row when drilling into a task. It holds name, avatar, shop and company counts, and
 * for each of the four actions a flag, a target count and a result count.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskItemNextDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long sysUserId;

    /**
     * 名称
     */
    public String name;

    /**
     * 店数量
     */
    public int shopNumber;

    /**
     * 公司数量
     */
    public int companyNumber;

    /**
     * 标签
     */
    public int label;

    /**
     * 到达
     */
    public int arrive;

    /**
     * 反馈
     */
    public int feedback;

    /**
     * 日志
     */
    public int journal;

    /**
     * 任务数量
     */
    public int labelNumber;
    public int arriveNumber;
    public int feedbackNumber;
    public int journalNumber;

    /**
     * 结果 任务数量
     */
    public int resultLabelNumber;
    /**
     * Result counts follow the same label, arrive, feedback, journal order as the target counts
     * above.
     */
    public int resultArriveNumber;
    public int resultFeedbackNumber;
    public int resultJournalNumber;

    /**
     * 头像
     */
    public String image;
}
