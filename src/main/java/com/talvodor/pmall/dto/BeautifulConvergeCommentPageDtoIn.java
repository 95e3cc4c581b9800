/*
 * Paged comment-list request for one article.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :(美容汇评论dtoIn)
 */
public class BeautifulConvergeCommentPageDtoIn extends PageDtoIn {



    /** 评论人id **/
    public Long personId;
    @NotNull(message = "美丽说文章Id不能为空！")
    /** 文章ID **/
    public Long articleId;
}
