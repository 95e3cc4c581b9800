/*
 * Shop article response: a page of article rows plus the city entries, both initialized so neither
 * is null by default.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellCompanyArticleListDtoOut extends BaseDtoOut {


    public PageDtoOut<BeautifulTellCompanyArticleDtoOut> pageDtoOut = new PageDtoOut<>();
    public List<BeautifulTellCompanyArticleCitysDtoOut> companyArticleCitysDtoOuts = new ArrayList<>();

}
