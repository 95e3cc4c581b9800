/*
 * Input for adding an article comment, holding the article, the commenter, an optional target
 * person, a parent, text and an image.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ArticleSystemCommentAddDtoIn extends BaseDtoIn {

    @NotNull
    public Long articleSystemId;//文章ID

    public Long beEvaluatedId;//被评论人ID

    @NotNull
    public Long personId;//评论人ID

    public Long parentId;//父级ID

    public String comment;//评论内容

    public String image;//评论图片
}
