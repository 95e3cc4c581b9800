/*
 * Request carrying one user id as a Long, on top of the fields BaseDtoIn supplies.
 */
package com.talvodor.pmall.dto;

public class PublicArticleSystemAuthorDtoIn extends BaseDtoIn{

    /**
     * 用户的Id
     */
    public Long personId;
}
