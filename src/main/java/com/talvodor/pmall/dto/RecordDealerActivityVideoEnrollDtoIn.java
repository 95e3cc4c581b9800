/*
 * Paged request for one video like activity, whose id is required under validation, with a phone
 * filter that may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class RecordDealerActivityVideoEnrollDtoIn extends PageDtoIn{
    /**
     * 视频点赞活动Id
     */
    @NotNull(message = "视频点赞活动Id不能为空！")
    public Long activityVideoEnrollId;
    /**
     * 经销商用户电话号
     */
    public String phone;

}
