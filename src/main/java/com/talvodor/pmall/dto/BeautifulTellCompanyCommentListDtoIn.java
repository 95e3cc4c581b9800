/*
 * Paged request for an article's comments in the shop view; the article, person and role ids are
 * required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-评论-评论列表
 */
public class BeautifulTellCompanyCommentListDtoIn extends PageDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;//美丽说文章Id
    @NotNull
    public Long personId;
    @NotNull
    public Long roleId;
}
