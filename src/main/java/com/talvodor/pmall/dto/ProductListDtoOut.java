/*
 * Output row for the product list; price is text while stock is an Integer.
 */
package com.talvodor.pmall.dto;

public class ProductListDtoOut  extends BaseDtoOut {
    public Long id;
    public String name;
    public String image;
    public String price;
    public Integer stock;
    //策略商城的关联id
    public Long policyMallId;
    //标识   1普通商品   2活动赠品 
    public Integer flag;
}
