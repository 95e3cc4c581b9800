package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 视频点赞报名活动信息
 */
public class ViewDealerActivityVideoEnrollDtoIn extends BaseDtoIn {
    /**
     * 店铺id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
    /**
     * 视频点赞活动Id
     */
    @NotNull(message = "视频点赞活动Id不能为空！")
    public Long activityVideoId;
}
