/*
 * Request to post a comment on an article; the article, city, text and commenter are required, and
 * parentId, when set, names the comment being replied to.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 美丽说-评论-评论增加
 */
public class BeautifulTellCommentSaveDtoIn extends BaseDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;//美丽说文章Id
    @NotBlank(message = "城市名称不能为空！")
    public String cityName;//城市名称
    @NotBlank(message = "评论内容不能为空！")
    public String comment;//评论内容
    @NotNull(message = "评论人Id不能为空！")
    public Long personId;//评论人Id
    public Long parentId;//上级评论Id
    public String imageUrl;
    /**
     * Optional shop and cosmetologist being replied to, given as ids with display names.
     */
    public Long companyId;//父类id
    public Long cosmetologistId;//父类id
    public String companyName;//父名称
    public String cosmetologistName;//父名称
}
