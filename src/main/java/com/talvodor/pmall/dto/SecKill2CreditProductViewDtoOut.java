/*
 * Detail view of one flash-sale credit product, built with defaults so that a partly filled object
 * still renders. Counters and flags start at zero, shareType at 3, openType at 2 and usefulLife at
 * 90, and two text labels carry preset descriptions. Both lists start empty rather than null, so
 * callers can add image or info entries directly. nowDate is set in epoch seconds, the same unit
 * as secKillTime, so the two can be subtracted directly: a secKillTime of 1000 and a nowDate of
 * 400 give 600 seconds.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * nowDate is evaluated once per instance at construction, so an object built early and sent later
 * still reports its creation time.
 */
public class SecKill2CreditProductViewDtoOut extends BaseDtoOut {
    /**
     * 类型
     */
    public int type = 0;

    /**
     * 可分享次数类型 0不确定 1车位商户专用 2非车位商户专用 3车位商户非车位商户通用
     */
    public int shareType = 3;

    /**
     * 专场商品对应秒杀Id
     */
    public Long secKill2Id;

    /**
     * 名称
     */
    public String title;
    /**
     * 积分价格
     */
    public int credit = 0;
    /**
     * 现金
     */
    public String cash;
    /**
     * 钱包价格
     */
    public String walletPrice;
    /**
     * 显示积分价格
     */
    public String priceString;
    /**
     * 显示目录价格
     */
    public String marketPriceString;
    /**
     * 上京购物标记 0同城；1全国
     */
    public String shoppingFlag;

    /**
     * 图片列表
     */
    public String listImage;
    /**
     * h5微信连接
     */
    public String wapUrl;
    /**
     * 代理人专用连接
     */
    public String wapUrlAgent;

    /**
     * 视频图片
     */
    public String videoCover;
    /**
     * 视频
     */
    public String video;

    /**
     * 详情视频图片
     */
    public String detailsVideoCover;

    /**
     * 详情视频
     */
    public String detailsVideo;
    /**
     * 公司个数
     */
    public int marketableCompanyNum = 0;
    /**
     * 返回积分个数
     */
    public int returnCredit = 0;

    /**
     * 专场名称
     */
    public String companyName;

    /**
     * 购买人数
     */
    public int companyNum = 0;
    /**
     * 图片集合
     */
    public List<CreditProductImageDtoOut> creditProductImageDtoOutList = new ArrayList<CreditProductImageDtoOut>();
    /**
     * 已售个数
     */
    public int quantitySold = 0;
    /**
     * 秒杀人数
     */
    public int personNum = 0;
    /**
     * 秒杀开始时间(秒计)
     */
    public Long secKillTime;

    /**
     * 当前时间
     */
    public Long nowDate = System.currentTimeMillis() / 1000;
    /**
     * 是否领取；1领取/0未领取
     */
    public int isClock = 0;

    /**
     * 是否可用钱包余额
     */
    public int isBalance = 0;
    /**
     * 是否缺货 1缺货 0不缺货
     */
    public int deficient = 0;
    /**
     * 剩余数量
     */
    public int surplusNum = 0;
    /**
     * 待支付订单数量
     */
    public int toPayTheOrderNum = 0;
    /**
     * 下一场商品名称
     */
    public String nextSecKill2Msg;
    /**
     * 下一场商品id
     */
    public Long nextSecKill2Id;
    /**
     * 下一场Id
     */
    public Long nextSecKill2ActivityId;

    /**
     * imageDetails and id have no doc comment; both start null.
     */
    public String imageDetails;

    public Long id;
    /**
     * 使用功能
     */
    public String useFunction = "电子兑换券";
    /**
     * 有效期
     */
    public int usefulLife = 90;
    /**
     * 商品属性
     */
    public String productAttribute = "普通商品";

    /**
     * 美睿基本信息
     */
    public List<CreditProductBeautifulTellDtoOut> creditProductBeautifulTellList = new ArrayList<CreditProductBeautifulTellDtoOut>();
    /**
     * 打开方式 1-踏板 2-view.wap（软件内） 3-直接打开
     */
    public int openType = 2;

    /**
     * 服务标题
     */
    public String serviceTitle;
    /**
     * 服务说明
     */
    public String serviceExplain;

}
