/*
 * Request to save a beauty-hub comment. Person, comment, article and city are required; company
 * and cosmetologist details are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :(美容汇评论dtoIn)
 */
public class BeautifulConvergeCommentSaveDtoIn extends BaseDtoIn {

    public String imageUrl;
    @NotNull(message = "评论人Id不能为空！")
    /** 评论人id **/
    public Long personId;
    @NotNull(message = "评论内容不能为空！")
    /** 评论内容 **/
    public String comment;
    @NotNull(message = "美丽说文章Id不能为空！")
    /** 文章ID **/
    public Long articleId;
    /** 父级评论ID **/
    public Long parentId;
    @NotNull(message = "城市名称不能为空！")
    public String cityName;
    public String companyName;
    public Long companyId;
    public String cosmetologistName;
    public Long cosmetologistId;
}
