package com.talvodor.pmall.dto;

/**
 * Descrip:产品基础列表输入(分页)
 */
public class ProductEntityListDtoIn extends PageDtoIn{

    /** 类型过滤ID  */
    public Long productCategoryId;

    /**
     * 商品名称
     */
    public String fullName;
}
