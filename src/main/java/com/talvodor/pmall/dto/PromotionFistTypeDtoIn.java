/*
 * Plain request holding one category id string, with no base class.
 */
package com.talvodor.pmall.dto;

public class PromotionFistTypeDtoIn {

    //营销中心分类Id
    public String categoryId;
}
