/*
 * Request for one article's detail in the shop view; both the article id and personId are
 * required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-文章-文章详情
 */
public class BeautifulTellCompanyArticleDetailDtoIn extends BaseDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long id;//美丽说文章Id

    @NotNull
    public Long personId;
}
