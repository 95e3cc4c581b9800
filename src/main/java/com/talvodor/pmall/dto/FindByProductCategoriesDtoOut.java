/*
 * Product category entry holding an id and a name.
 */
package com.talvodor.pmall.dto;

public class FindByProductCategoriesDtoOut {

    /**
     * 分类id
     */
    public Long id;
    /**
     * 分类名名称
     */
    public String name;
}
