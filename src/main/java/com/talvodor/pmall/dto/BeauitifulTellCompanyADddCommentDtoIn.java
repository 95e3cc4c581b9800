/*
 * Request to add a dealer comment on an article.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
* @describe :(美丽说经销商评论dtoIn)
*/
public class BeauitifulTellCompanyADddCommentDtoIn extends BaseDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;
    @NotBlank(message = "评论内容不能为空！")
    public String comment;
    public String imageUrl;
    @NotNull(message = "评论人Id不能为空！")
    public Long personId;
    public Long parentId; //父评论Id 不传的话是一级评论，传过的是二级评论
    @NotNull(message = "经销商id不能为空")
    public Long companyId; //经销商ID
}
