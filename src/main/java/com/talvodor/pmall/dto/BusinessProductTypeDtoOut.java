/*
 * A product category as id and name, used in the search-options response.
 */
package com.talvodor.pmall.dto;

public class BusinessProductTypeDtoOut extends BaseDtoOut {

    public Long id;

    /**
     * 商品分类名称
     */
    public String name;
}
