/*
 * Result of saving an enrollment, with every field held as a String. It implements Serializable
 * directly, so it lacks the noDate property that BaseDtoOut subclasses inherit.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * 参加会议活动会议室保存出参
 */
public class AttendJoinSaveDtoOut implements Serializable{

    /**
     * 报名ID
     */
    public String enrollId;
    //报名活动状态1保存成功2，活动报名已结束
    public String returnFlag;
    //经销商Id
    public String companyId;
    /**
     * 出参
     */
    public String name;
    public String yundanNumber;
    public String activityId;
   //教学班id
    public String kuaidiCompany;
    //外部活动时(1贷款，2审贷)外部参考信息用于回调
    public String reason;
    //活动类型,（0，美丽说分享活动；1教学活动；2会议活动；3服务申请单,4会议室活动5创业课程活动 6 外部活动 7跳转链接）
    public String enrollType;

}
