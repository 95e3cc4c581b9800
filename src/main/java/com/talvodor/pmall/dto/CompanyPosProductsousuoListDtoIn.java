/*
 * Paged keyword search over a shop's products, where stopFlag "1" marks stopped items per its
 * field comment.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductsousuoListDtoIn extends PageDtoIn {
    // 商品快店id
    public String companyId;

    // 商品权限id
    public String roleId;

    // 搜索关键字
    public String keyWord;

    // 停销标识（1是停销）
    public String stopFlag;


}
