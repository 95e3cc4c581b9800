/*
 * Request extending BaseDtoIn that carries one company id as a string.
 */
package com.talvodor.pmall.dto;

public class PromotionSmsMemberDtoIn extends BaseDtoIn {
    //公司ID
    public String companyId;
}
