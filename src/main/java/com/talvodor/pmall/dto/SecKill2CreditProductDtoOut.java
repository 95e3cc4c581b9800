/*
 * Flat view of one flash-sale credit product for a listing. Int flags and counters default to
 * zero, while prices, credit and messages are strings the caller formats. secKillTime is counted
 * in seconds. nowDate is a boxed Long left null unless set.
 */
package com.talvodor.pmall.dto;

public class SecKill2CreditProductDtoOut extends BaseDtoOut {
    /**
     * 类型
     */
    public int type = 0;
    /**
     * 专场商品对应秒杀id
     */
    public Long secKill2Id;
    /**
     * 商品id
     */
    public Long creditProductId;
    /**
     * 商品名称
     */
    public String creditProductName;
    /**
     * 初始库存
     */
    public int initStockQuantity = 0;
    /**
     * 库存数量
     */
    public int stockQuantity = 0;
    /**
     * 倒计时
     */
    public int countDown = 0;
    /**
     * 下一个开始时间信息
     */
    public String nextStartDateMsg;
    /**
     * 头像图
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 是否开启弹窗下单
     */
    public int createOrder = 0;
    /**
     * 弹窗下单图
     */
    public String imageDetails;
    /**
     * 是否开启自动提醒购买
     */
    public int remind = 0;
    /**
     * 提醒的人数
     */
    public int remindNumber = 0;
    /**
     * 秒杀开始时间(秒计)
     */
    public Long secKillTime;
    /**
     * 是否开始订单显示（0不显示，1显示）
     */
    public int orderShow = 0;

    /**
     * Order date carried as preformatted text; nothing here parses it or enforces a format.
     */
    public String orderDate;
    public String productName;
    /**
     * 结束提示信息
     */
    public String endMsg;
    /**
     * 积分
     */
    public String credit;
    /**
     * 现金金额
     */
    public String price;
    /**
     * 原价
     */
    public String marketPrice;
    /**
     * 秒杀图
     */
    public String priceImage;
    /**
     * 现在时间
     */
    public Long nowDate;
}
