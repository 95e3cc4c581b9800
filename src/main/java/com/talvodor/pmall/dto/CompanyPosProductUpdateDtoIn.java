/*
 * Request to edit a product; unlike the add request it also carries productId to pick which
 * product changes, with the other fields kept as strings.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductUpdateDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 项目id
    public String productId;

    // 项目名称
    public String title;

    // 项目价格
    public String price;

    // 项目编码
    public String code;

    // 项目特卖(0否，1是)
    public String isOffer;

    public String image;

    public String categoryId;
}
