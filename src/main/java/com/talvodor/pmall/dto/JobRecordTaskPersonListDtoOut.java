/*
 * Per-person row in a task detail. Each of the four actions appears as a planned int and an actual
 * int, followed by count and percentage strings, an avatar, and followed-up and not-followed-up
 * counts.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskPersonListDtoOut extends BaseDtoOut {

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
     * 实际标签
     */
    public int actualLabel;

    /**
     * 到达
     */
    public int arrive;

    /**
     * 实际到达
     */
    public int actualArrive;

    /**
     * 反馈
     */
    public int feedback;

    /**
     * 实际反馈
     */
    public int actualFeedback;

    /**
     * 日志
     */
    public int journal;

    /**
     * 实际日志
     */
    public int actualJournal;

    /**
     * 完成数量
     */
    public String completeNumber;
    /**
     * Count strings and the percentage strings after them come in pairs, as in the task detail
     * response.
     */
    public String completePercentage;

    /**
     * 待完成数量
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
     * 头像
     */
    public String image;

    /**
     * 已跟进数量
     */
    public int followUpNumber;
    /**
     * 未跟进数量
     */
    public int notFollowUpNumber;
}
