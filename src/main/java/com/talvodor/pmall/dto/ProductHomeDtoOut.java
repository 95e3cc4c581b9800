package com.talvodor.pmall.dto;

/**
 * Carries only the category type, as a String.
 */
public class ProductHomeDtoOut extends BaseDtoOut{
    /**
     * 商品类别
     */
    public String type;

}
