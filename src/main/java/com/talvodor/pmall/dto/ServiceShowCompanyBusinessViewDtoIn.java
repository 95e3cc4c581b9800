/*
 * Business customization view request. Both ids are optional and unvalidated.
 */
package com.talvodor.pmall.dto;

public class ServiceShowCompanyBusinessViewDtoIn extends BaseDtoIn {
    /**
     * 商务定制Id
     */
    public Long id;

    /**
     * 商户Id
     */
    public Long companyId;
}
