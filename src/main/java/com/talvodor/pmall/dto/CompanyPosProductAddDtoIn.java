/*
 * Request fields for adding a product to a shop: shop and role ids, title, image, price, code,
 * offer flag and category, every value carried as a string.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductAddDtoIn extends BaseDtoIn {


    // 快店id
    public String companyId;

    // 权限id
    public String roleId;

    // 项目名称
    public String title;

    // 项目图像
    public String image;

    // 项目价格
    public String price;

    // 项目编码
    public String code;

    // 项目特卖(0否，1是)
    public String isOffer;

    public String categoryId;
}
