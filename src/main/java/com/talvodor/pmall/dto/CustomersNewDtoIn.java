/*
 * Paged customer search with search, nameOrPhone and companyId filters.
 */
package com.talvodor.pmall.dto;

public class CustomersNewDtoIn extends PageDtoIn {
    /**类型*/
    public String search;
    /**关键词*/
    public String nameOrPhone;
    /**经销商id*/
    public String companyId;
}
