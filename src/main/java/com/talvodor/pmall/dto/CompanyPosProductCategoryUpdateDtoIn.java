/*
 * Request to rename a product category or move it under another parent through fuId, with shop and
 * role ids.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryUpdateDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 商品分类id
    public String categoryProductId;

    // 名称
    public String title;

    // 父级节点id
    public String fuId;

}
