/*
 * Paged request for an article's comments; articleId is required and personId is an optional
 * viewer.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-评论-评论分页
 */
public class BeautifulTellCommentPageDtoIn extends PageDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;//美丽说文章Id
    public Long personId;
}
