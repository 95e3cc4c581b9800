/*
 * Request for the system articles linked to one article; articleId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-系统文章-文章列表
 */
public class BeautifulTellArticleSystemListDtoIn extends BaseDtoIn {
    @NotNull(message = "关联美丽说文章Id不能为空！")
    public Long articleId;//关联美丽说文章Id
}
