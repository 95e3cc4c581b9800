/*
 * Comment input keyed by a required companyId; articleId and commentId carry no constraint and may
 * be null, so handlers must check them.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersCommentDtoIn extends BaseDtoIn {
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
    /**
     * 帖子Id
     */
    public Long articleId;
    /**
     * 一级评论ID
     */
    public Long commentId;
}
