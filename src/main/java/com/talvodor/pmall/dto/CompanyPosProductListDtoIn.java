/*
 * Paged query of a shop's products, narrowed by category id.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductListDtoIn extends PageDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 商品分类id
    public String categoryId;

}
