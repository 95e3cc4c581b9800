/*
 * Carries the follower id and the followed person's id for an unfollow request; validation rejects
 * either one when it is null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellUnFollowDtoIn extends BaseDtoIn  {

    /** 关注人id */
    @NotNull(message = "关注人id不能为空")
    public Long personId;

    /** 被关注人id */
    @NotNull(message = "被关注人id不能为空")
    public Long attentionPersonId;

}
