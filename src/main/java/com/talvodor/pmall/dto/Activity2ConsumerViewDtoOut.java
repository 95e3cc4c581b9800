package com.talvodor.pmall.dto;

import java.util.List;

/**
 * Consumer activity page data. couponId and companyId are Long, other scalar fields are strings,
 * and activityGifts starts null.
 */
public class Activity2ConsumerViewDtoOut extends BaseDtoOut {

    // 点击活动标题分享（标题）
    public String illustrate;
    // 点击活动标题分享（url内容）
    public String illustrateurl;
    // -下文字360-200 剩 <此处为数字>
    public String hetFlag;
    // -下文字360-200 剩 <此处为数字>
    public String hetToday;
    // -下文字360-200 剩 <此处为数字>
    public String criteria;
    // -下文字360-200 剩 <此处为数字>
    public String hetHour;
    // -下文字360-200 剩 <此处为数字>
    public String hetMinute;
    // -下方指标
    public String joinActivtiyNum;
    // -下方指标
    public String joinActivtiyAllNum;
    // -背景图片
    public String img;
    // -活动感言
    public String intro;
    // -活动标题
    public String activityName;
    // -已经过期
    public String activcityOverType;
    // -活动时间
    public String activityTime;
    // -活动ID
    public String activityId;
    // -表格
    public Activity2ConsumerItemAllDtoOut activity2ConsumerItemAllDtoOut;
    //显示按钮用的到
    public String isReceive;
    /**
     * These are boxed Longs, so they can be null.
     */
    public Long couponId;
    public Long companyId;
    public String isComplete;
    // -赠送列表
    public List<Activity2ConsumerGiftLiebiaoDtoOut> activityGifts;

    public String joinActivity;

}
