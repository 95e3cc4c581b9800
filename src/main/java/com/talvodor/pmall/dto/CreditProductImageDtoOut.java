/*
 * Output holding one credit product image as a single string.
 */
package com.talvodor.pmall.dto;

public class CreditProductImageDtoOut extends BaseDtoOut {
    /** 图片*/
    public String image;
}
