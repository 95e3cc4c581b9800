/*
 * Query listing a shop's product categories below the given category id.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryListDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 本级分类id
    public String categoryProductId;

}
