/*
 * Request extending PageDtoIn, scoped by a top-level category id string.
 */
package com.talvodor.pmall.dto;

public class PromotionShareListDtoIn extends PageDtoIn {

    //一级促销Id
    public String promotionCategoryId;
}
