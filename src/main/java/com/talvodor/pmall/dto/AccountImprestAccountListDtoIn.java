/*
 * Request that adds a string company id to the inherited BaseDtoIn fields.
 */
package com.talvodor.pmall.dto;

public class AccountImprestAccountListDtoIn extends BaseDtoIn{

    /**
     * 企业id
     */
    public String companyId;
}
