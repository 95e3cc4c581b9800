/*
 * Request whose only field is the id of the product to look up.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductStopViewDtoIn extends BaseDtoIn {


    /**
     * 商品id
     */
    public String productId;
}
