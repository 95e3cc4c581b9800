/*
 * Response for one product view, with prices, stock and activity data held as strings or boxed
 * integers, so any value left unset stays null. Each list field starts as its own empty ArrayList,
 * so a newly built instance gives empty lists rather than null, and each instance can be filled on
 * its own. The productVideDtoOut field has no initializer and stays null until it is assigned.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品浏览
 */
public class ProductViewDtoOut extends BaseDtoOut{
    //商品ID
    public String id;
    //商品的名称
    public String name;
    //商品主图片
    public String image;
    //起止发售时间
    public String dbDate;
    //起始价格
    public String startPrice;
    //最高价格
    public String endPrice;
    //积分数量
    public String jifenNumber;
    //库存
    public String stock;
    //标识符
    public String flag;
    //1:现货，2：期货
    public String isMarketable;
    //商品描述
    public List<ProductImageDtoOut> productImageDtoOuts = new ArrayList<>();

    public List<CompanyAcademyArticleDtoOut> companyAcademyArticleDtoOuts = new ArrayList<>();

    public List<CompanyAcademyProductDtoOut> companyAcademyProductDtoOuts = new ArrayList<>();

    //wap端链接
    public String wapUrl;
    public String wapUrlTwo;

    //活动类型
    public Integer activityShowType;
    //活动状态
    public Integer activityState;
    //活动日期
    public String activityDate;
    //活动图标
    public String activityImage;

    //活动列表
    public List<ProductActivityDtoOut> items = new ArrayList<>();

    public List<ProductLabelDtoOut> labels = new ArrayList<>();

    /**
     * Null unless assigned, so readers must check it before use, unlike the list fields above.
     */
    public ProductVideDtoOut productVideDtoOut;

    //是否热销标识 0：否 1： 是
    public Integer isDiscounts;
    //是否新品
    public Integer isPresented;
    //扩展语
    public String explainName;
    //打折文字
    public String disCount;
}
