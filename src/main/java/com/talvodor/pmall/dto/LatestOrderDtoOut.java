/*
 * One product in a latest-order feed. It pairs the buyer's avatar and nickname with the product's
 * image, title, id, prices, credit values, type and video flag, all as strings.
 */
package com.talvodor.pmall.dto;

public class LatestOrderDtoOut extends BaseDtoOut {
    /**
     * 头像
     */
    public String headConsumer;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 商品图片
     */
    public String listImage;

    /**
     * 商品标题
     */
    public String title;

    /**
     * 商品id
     */
    public String id;

    /**
     * 商品原价
     */
    public String marketPrice;

    /**
     * 商品最新价
     */
    public String price;

    /**
     * 秒杀价格
     */
    public String sekillPrice;

    /**
     * 积分
     */
    public String credit;

    /**
     * 秒杀积分
     */
    public String sekillCredit;

    /**
     * 商品类型
     */
    public String openType;

    /**
     * 是否存在视频
     */
    public String hasVideo;
}
