/*
 * Service project view request with project, merchant and user ids, none of them validated.
 */
package com.talvodor.pmall.dto;

public class ServiceShowNewViewDtoIn extends BaseDtoIn {
    /**
     * 项目Id
     */
    public Long serviceShowCompanyId;

    /**
     * 商户Id
     */
    public Long companyId;

    /**
     * 用户Id
     */
    public Long personId;

}
