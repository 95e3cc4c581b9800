/*
 * Product share row: colour value, name, image, an int percentage defaulting to 0, and a sales
 * figure string.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationProductDtoOut extends BaseDtoOut {

    public String colorVal;
    public String name;

    public String image;

    /**
     * 比例
     */
    public int salesNumberPercent = 0;

    /**
     * 销售提成（冗余奖）
     */
    public String salesNumber;

}
