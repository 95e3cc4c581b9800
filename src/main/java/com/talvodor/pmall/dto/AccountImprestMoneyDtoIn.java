/*
 * Request that carries one string company id on top of BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class AccountImprestMoneyDtoIn extends BaseDtoIn {
    /**
     * 企业id
     */
    public String companyId;


}
