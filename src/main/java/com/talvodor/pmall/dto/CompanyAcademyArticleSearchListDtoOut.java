package com.talvodor.pmall.dto;

/**
 * 商家品查询(模糊，主动)接口出参
*
 */
public class CompanyAcademyArticleSearchListDtoOut extends BaseDtoOut {

    //适用说明
    public String keyValue;
}
