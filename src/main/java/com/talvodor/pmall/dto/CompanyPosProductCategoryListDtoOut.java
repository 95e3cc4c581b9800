/*
 * One category row in a list result: its id and title.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryListDtoOut extends BaseDtoOut {


    // 商品分类id
    public String id;

    // 名称
    public String title;


}
