/*
 * Request to view one product category of a shop by its id.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryViewDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 商品分类id
    public String categoryProductId;

}
