/*
 * Request naming the video-like activity to check; its id must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CheckDealerActivityVideoDtoIn extends BaseDtoIn {

    @NotNull(message = "视频点赞活动Id不能为空！")
    public Long activityVideoId;
}
