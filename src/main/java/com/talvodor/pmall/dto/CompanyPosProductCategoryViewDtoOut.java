/*
 * Category detail result: its id and title, plus its parent's id and title.
 */
package com.talvodor.pmall.dto;

public class CompanyPosProductCategoryViewDtoOut extends BaseDtoOut {


    // 商品分类id
    public String categoryId;

    // 名称
    public String title;

    // 父级分类id
    public String fuId;

    // 父节点名称
    public String fuTitle;
}
