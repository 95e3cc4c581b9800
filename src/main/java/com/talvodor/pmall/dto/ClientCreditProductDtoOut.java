package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品详情接口出参
 *
 */
public class ClientCreditProductDtoOut extends BaseDtoOut {
    /**
     * 优惠券id
     */
    public Long id;
    /**
     * 优惠券标题
     */
    public String title;
    /**
     * 优惠券链接
     */
    public String wapUrl;
    /**
     *优惠券类型（现金或物品）
     */
    public int type = 0;
    /**
     *优惠券分享类型（个人，商家，小U）
     */
    public int shareType = 3;
    /**
     *兑换所需积分
     */
    public int credit = 0;
    /**
     * 可用门店数量
     */
    public int marketableCompanyNum = 0;
    /**
     * 获得赠送积分
     */
    public int returnCredit = 0;
    /**
     *所有门店数量
     */
    public int companyNum = 0;
    /**
     *主营业务
     */
    public String serviceTitle;
    /**
     *详情文字
     */
    public String serviceExplain;
    /**
     *预览图
     */
    public String listImage;
    /**
     *商品视频
     */
    public String video;
    /**
     *商品视频封面
     */
    public String videoCover;
    /**
     * 十张图片
     */
    public List<CreditProductImageDtoOut> creditProductImageDtoOutList = new ArrayList<>();
    /**
     * 优惠券详情查看
     */
    public String imageDetails;
    /**
     * 详情视频
     */
    public String detailsVideo;
    /**
     * 详情视频封面
     */
    public String detailsVideoCover;
    /**
     * 已售
     */
    public int quantitySold = 0;
    /**
     * 已兑换数量
     */
    public int exchangeNum = 0;
    /**
     *活动类型（秒杀）
     */
    public int secKillType = 0;
    /**
     * 当前时间
     */
    public int nowDate =  Integer.valueOf(String.valueOf(System.currentTimeMillis() / 1000));
    /**
     *当前用户是否打卡（秒杀活动使用）
     */
    public int isClock = 0;
    /**
     * 可购买周期内的秒杀活动
     */
    public ClientCreditProductSecKillDtoOut startClientCreditProductSecKillDtoOut = new ClientCreditProductSecKillDtoOut();
    /**
     * 即将开始周期内的秒抄活动
     */
    public ClientCreditProductSecKillDtoOut nextClientCreditProductSecKillDtoOut = new ClientCreditProductSecKillDtoOut();
    /**
     *积分钱包数额
     */
    public String walletPrice;
    /**
     *代金券数额
     */
    public String cash;
    /**
     * 原价金额
     */
    public String marketPriceString;
    /**
     * 兑换金额
     */
    public String priceString;
    /**
     * 0 积分不够 1 余额不足 2 都够
     */
    public int isBalance = 0;
    /**
     *积分缺乏
     */
    public int deficient = 0;
    /**
     *剩余可兑换数量
     */
    public int surplusNum = 0;
    /**
     *待付款剩余可兑换数
     */
    public int toPayTheOrderNum = 0;
    /**
     *电子兑换券使用说明
     *  */
    public String wapUrlAgent;
    /**
     * 公司名字  服务保障
     */
    public String companyName;
    /**
     *适用功能
     */
    public String  useFunction = "电子兑换券";
    /**
     *使用有效期
     */
    public int usefulLife = 90;
    /**
     *商品属性
     */
    public String  productAttribute = "普通商品";
    /**
     * 精选客户评论
     */
    public ListDtoOut<CreditProductBeautifulTellDtoOut> creditProductBeautifulTellList = new ListDtoOut<>();
}
