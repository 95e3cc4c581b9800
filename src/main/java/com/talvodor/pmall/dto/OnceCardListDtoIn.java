/*
 * Request with a company id and a title string.
 */
package com.talvodor.pmall.dto;

public class OnceCardListDtoIn extends BaseDtoIn {

    public String companyId;

    public String title;
}
