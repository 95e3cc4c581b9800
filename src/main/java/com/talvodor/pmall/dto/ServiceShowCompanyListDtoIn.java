/*
 * Service list request with an optional merchant id given as text.
 */
package com.talvodor.pmall.dto;

public class ServiceShowCompanyListDtoIn extends BaseDtoIn {
    private static final long serialVersionUID = -5051123161276352698L;
    /**
     * 商户id
     */
    public String companyId;

}
