/*
 * Input naming one article comment and the acting person, and @NotNull rejects either missing ID.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 点赞和取消点赞
 */
public class ArticleSystemCommentAgreeDtoIn extends BaseDtoIn {

    @NotNull
    public Long articleSystemCommentId;//文章评论ID

    @NotNull
    public Long personId;//操作人ID
}
