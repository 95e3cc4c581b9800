/*
 * Detailed output for one credit product, combining listing fields, display strings for price,
 * market price and favourable rate, sales and shop counters, balance figures, image and comment
 * lists, and two share URLs.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * shareType starts at 3, which its comment maps to the credit-mall QR code; every other int starts
 * at 0 and both lists start empty.
 */
public class CreditProductDtoOut extends BaseDtoOut{

    public Long id;

    /** 标题*/
    public String title;

    /** 类型（0：游览，1：电影票，2：代金券，3：商品）*/
    public int type = 0;

    /** 列表图片*/
    public String listImage;

    /** 分享类型（1：店铺二维码，2：个人二维码，3：积分商城二维码）*/
    public int shareType = 3;

    /** 积分*/
    public int credit = 0;

    /** 拼接显示价格*/
    public String priceString;

    /** 是否上架*/
    public int isMarketable = 0;

    /** 是否熔断*/
    public int isCompelMarketable = 0;

    /** 已售数量*/
    public int quantitySold = 0;

    /** 上架商户数量*/
    public int marketableCompanyNum = 0;

    /** 是否平账*/
    public int isBalance = 0;

    /** 差额*/
    public int deficient = 0;

    /** 关联店铺总数*/
    public int companyNum = 0;
    
    /** 可退积分*/
    public int returnCredit = 0;

    /**
     * The uncommented counters exchangeNum and surplusNum follow the same zero default.
     */
    public int exchangeNum = 0;
    public int surplusNum = 0;
    
    /** 非完成订单数*/
    public int toPayTheOrderNum = 0;
    
    /** 已评论数*/
    public int commentNum = 0;

    /** 拼接显示市场价*/
    public String marketPriceString;

    /** 拼接显示好评率*/
    public String favorableRateString;

    /** 积分商品图片*/
    public List<CreditProductImageDtoOut> creditProductImageDtoOutList = new ArrayList<>();

    /** 积分商品评论*/
    public List<CreditProductCommentDtoOut> creditProductCommentDtoOutList = new ArrayList<>();

    /** wap分享地址*/
    public String wapUrl;

    /** wap分享地址*/
    public String wapUrlAgent;

}
