package com.talvodor.pmall.dto;

/**
 * Both fields are ints, so an omitted one defaults to 0, which is itself a valid code.
 */
public class ShareEarnDtoIn extends BaseDtoIn {
    /**
     * 0:分享赚钱 1:悬浮icon
     */
    public int type;
    /**
     * 0:好文分享 1:拉新 2:员工招募 3:线下活动 4:外出促销 5:养护回访 6:专家号召
     */
    public int shareType;
}
