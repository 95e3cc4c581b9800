package com.talvodor.pmall.dto;

/**
 * 商家品查询(模糊，主动)接口入参
*  
*
 */
public class CompanyAcademyArticleSearchDtoIn extends BaseDtoIn {
    //关键词（查询条件）
    public String keyValue;
}
