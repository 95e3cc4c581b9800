/*
 * Request for one user to follow another: both the follower id and the followed user id are
 * required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-关注人
 */
public class BeautifulTellAttentionUserDtoIn extends BaseDtoIn {

    @NotNull(message = "被关注人id不能为空")
    public Long attentionPersonId;//被关注人id
    @NotNull(message = "关注人id不能为空")
    public Long personId;
}
