package com.talvodor.pmall.dto;

/**
 * 商家查询门店商品接口出参
*
 */
public class CompanyAcademyProductDtoOut extends BaseDtoOut {
    //1正常  其他都不正常
    public int flag =   0;
    //分享是否显示  0 显示  1 影藏
    public String productFlag;
    //商品id
    public Long productId;
    //url
    public String image;
    //商品标题
    public String fullName;
    //会员价格
    public String agentsPrice;
    //优惠券
    public String discounts;
    //库存
    public String inventory;
}
