package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Status fields are boxed Integers, so null differs from 0. receptionState uses 0 for unsigned,
 * while consultationState uses -1 for not started.
 */
public class AgentsCompanyConsultationDtoOut implements Serializable {

    /**
     * 会诊接待ID
     */
    public Long consultationReceptionId;


    public String consultationName;

    /**
     * 预约接待人名字
     */
    public String personName;

    /**
     * 会诊开始时间
     */
    public String receptionDate;


    /**
     *
     * 预约接待状态 0:未签单 1：接待中 2：已结束 3：跟踪中 4：已成单 5：战败 6：无效
     */
    public Integer receptionState;

    /**
     * 会诊结束的结束时间
     */
    public String arrangeReceptionDate;


    /**
     * 会诊接待人id
     */
    public Long receptionPersonId;


    /**
     * 用户电话
     */
    public String personPhone;


    /**
     * 会诊状态（-1：未开启  0：待就诊中  1：就诊中  2：已结束）
     */
    public Integer consultationState;


    /**
     * 是否评论  1：ssfPj;  2：hfPjstate
     */
    public Integer isReview;


    /**
     * 接待提醒（0:已过期  1:待接待）
     */
    public String receptionReminder;

}
