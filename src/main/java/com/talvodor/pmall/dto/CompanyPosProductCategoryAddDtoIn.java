/*
 * Request to add a product category, carrying shop id, role id, category id and title, all as
 * strings.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryAddDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 分类id
    public String categoryId;

    // 名称
    public String title;

}
