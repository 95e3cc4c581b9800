package com.talvodor.pmall.dto;

/**
 * Result of a category add; check flag before treating the id as new.
 */
public class CompanyPosProductCategoryAddDtoOut extends BaseDtoOut {


    // 商品分类id
    public String categoryProductId;

    // 名称
    public String title;

    /**
     * 标识 1 正常  0重复
     */
    public String flag;


}
