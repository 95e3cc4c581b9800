/*
 * Request selecting an author by id, scoped by company and promoter ids.
 */
package com.talvodor.pmall.dto;

public class MainArticleSystemAuthorDtoIn extends BaseDtoIn {

    /**
     * 公司经销商id
     */
    public Long companyId;

    /**
     * 推广人id
     */
    public Long personId;

    /**
     * 讲师Id
     */
    public Long authorId;
}
