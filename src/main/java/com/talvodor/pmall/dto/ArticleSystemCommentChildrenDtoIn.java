/*
 * Paged input naming a required parent comment and an optional person ID.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

//查询回复列表
public class ArticleSystemCommentChildrenDtoIn extends PageDtoIn {

    @NotNull
    public Long articleSystemCommentId;//父级ID

    public Long personId;
}
