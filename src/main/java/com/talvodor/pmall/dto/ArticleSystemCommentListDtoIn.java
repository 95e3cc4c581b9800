/*
 * Paged input for listing an article's comments, where the article ID is required and the person
 * ID is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

//查询评论列表
public class ArticleSystemCommentListDtoIn extends PageDtoIn {

    @NotNull
    public Long articleSystemId;//文章ID

    public Long personId;

}
