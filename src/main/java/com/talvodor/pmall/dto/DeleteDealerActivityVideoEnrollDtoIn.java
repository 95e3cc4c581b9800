/*
 * Delete request for one activity video enrollment; its id is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DeleteDealerActivityVideoEnrollDtoIn extends BaseDtoIn {

    @NotNull(message = "视频点赞活动参与Id不能为空!")
    public Long activityVideoEnrollId;

}
