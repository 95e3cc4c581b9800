/*
 * Paged request filtering activities by company, an Integer activity flag and role id.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyPageDtoIn extends PageDtoIn {

    // 企业ID
    public Long companyId;
    /**
     * 消费者报名 1  经销商报名 0
     */
    public Integer activityFlag;

    public Long roleId;

}
