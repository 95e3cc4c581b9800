/*
 * Request for the articles linked to a given article; personId optionally identifies the viewing
 * user.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellArticleListDtoIn extends BaseDtoIn {
    @NotNull(message = "关联美丽说文章Id不能为空！")
    public Long articleId;//关联美丽说文章Id
    public Long personId;//当前登录用户id
}
