/*
 * Paged author information together with a list of company detail entries for that author.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class MainArticleSystemAuthorListDtoOut extends BaseDtoOut {


    /**
     * 讲师信息
     */
    public ArticleSystemAuthorPageDtoOut articleSystemAuthorPageDtoOut;

    /**
     * 公司详情列表
     */
    public List<Activity2ServiceShowCompanyListDtoOut> activity2ServiceShowCompanyListDtoOuts;
}
