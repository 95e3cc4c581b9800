/*
 * Request for one activity detail, scoped by company, dealer and role ids.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyViewDtoIn extends BaseDtoIn {

    /**
     * 展示活动的ID
     */
    public Long id;

    /**
     * 企业ID
     */
    public Long companyId;

    /**
     * 经销商ID
     */
    public Long dealerId;
    
    public Long roleId;
}
