/*
 * Paged comment query extending PageDtoIn; only companyId is validated, while articleId and
 * parentId may arrive null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersCommentPageDtoIn extends PageDtoIn {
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
     *
     * 一级评论ID
     */
    public Long parentId;
}
