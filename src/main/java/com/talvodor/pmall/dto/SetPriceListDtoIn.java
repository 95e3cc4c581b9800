/*
 * One item of SetPriceDtoIn's list; each of its four values, prices included, is typed as String.
 */
package com.talvodor.pmall.dto;

public class SetPriceListDtoIn extends BaseDtoIn {
    //id
    public String id;
    //价格启用状态
    public String enable;
    //原价
    public String originalPrice;
    //优惠价
    public String preferentialPrice;
}
