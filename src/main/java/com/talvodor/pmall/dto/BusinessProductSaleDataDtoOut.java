/*
 * One product's slice of a sales chart: name, int sales value, float share, and fill and border
 * colours.
 */
package com.talvodor.pmall.dto;

public class BusinessProductSaleDataDtoOut extends BaseDtoOut {
    public String name;  //商品名称
    public int salesQuantity = 0;  //商品销售额
    public float salesNumberPercent = 0;  //销售额占比
    public String colorVal; //表颜色
    public String borderColorVal;  //边框颜色
}
