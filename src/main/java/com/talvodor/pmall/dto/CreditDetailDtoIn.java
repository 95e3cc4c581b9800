/*
 * Paged request that adds a company id to the inherited paging fields.
 */
package com.talvodor.pmall.dto;

public class CreditDetailDtoIn extends PageDtoIn{
    public  String companyId;//商家id
}
