/*
 * Request identifying a promoter and a company for the company list.
 */
package com.talvodor.pmall.dto;

public class MainAuthorShowCompanyListDtoIn extends BaseDtoIn {

    /**
     * 推广人id
     */
    public Long personId;

    /**
     * 公司id
     */
    public Long companyId;
}
