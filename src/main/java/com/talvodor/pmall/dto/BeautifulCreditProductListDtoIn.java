/*
 * Request for the credit products linked to one article; articleId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-商品-商品列表
 */
public class BeautifulCreditProductListDtoIn extends BaseDtoIn{
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;//美丽说文章Id
}
