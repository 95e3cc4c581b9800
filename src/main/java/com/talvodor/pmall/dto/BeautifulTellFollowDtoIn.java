/*
 * Follow request naming both sides; attentionPersonId and personId are each @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellFollowDtoIn extends BaseDtoIn {
    /**
     * 被关注人Id
     */
    @NotNull(message = "被关注人Id不能为空！")
    public Long attentionPersonId;
    /**
     * 关注人Id
     */
    @NotNull(message = "关注人Id不能为空！")
    public Long personId;
}
