/*
 * Request to enrol a store in an activity video: @NotNull guards the activity, store,
 * introduction, video id and title, while the cover, prize fields and isPrize (an int starting at
 * 0) carry no constraint.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 保存某个经销商的报名信息
 */
public class SaveDealerActivityVideoEnrollDtoIn extends BaseDtoIn {

    /**
     * 活动视频ID
     */
    @NotNull(message = "视频活动id不能为空！")
    public Long activityVideoId;


    /**
     * 店铺主键ID
     */
    @NotNull(message = "店铺id不能为空！")
    public Long companyId;

    /**
     * 视频介绍
     */
    @NotNull(message = "视频介绍不能为空！")
    public String introduce;

    /**
     * 视频id(阿里云)
     */
    @NotNull(message = "视频id(阿里云)不能为空！")
    public String videoId;

    /**
     * 视频标题
     */
    @NotNull(message = "视频标题不能为空！")
    public String title;

    /**
     * 视频封面
     */
    public String image;

    /**
     * Like image and prizeRule, carries no constraint and may be null.
     */
    public String prizeImage;

    public String prizeRule;

    /**
     * 是否是中奖视频(0不是1是)
     */
    public int isPrize = 0;


}
