/*
 * Paged customer search filtered by search, nameOrPhone and companyId, all strings.
 */
package com.talvodor.pmall.dto;

public class CustomersDtoIn extends PageDtoIn {
    /**类型*/
    public String search;
    /**关键词*/
    public String nameOrPhone;
    /**经销商id*/
    public String companyId;
}
