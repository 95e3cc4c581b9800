/*
 * Returns a list of article entries, which starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 博学课院文章列表接口出参
*
 */
public class CompanyAcademyArticleListDtoOut extends BaseDtoOut {
    public List<CompanyAcademyArticleDtoOut> companyAcademyArticleDtoOuts = new ArrayList<>();
}
