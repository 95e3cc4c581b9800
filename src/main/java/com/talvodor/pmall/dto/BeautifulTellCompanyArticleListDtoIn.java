/*
 * Paged request for a shop's articles; the shop, person and role ids are required, and the city is
 * an optional filter.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellCompanyArticleListDtoIn extends PageDtoIn {
    public String cityName;
    @NotNull
    public Long companyId;
    @NotNull
    public Long personId;
    @NotNull
    public Long roleId;
}
