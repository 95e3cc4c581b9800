package com.talvodor.pmall.dto;

/**
 * 积分订单配送
 */
public class CreditOrderExpressPageDtoOut extends BaseDtoOut {
    /**
     * Voucher number and serial number are kept as separate fields.
     */
    public String exchangeSn; //劵号
    public String sn; //流水号
    public Integer credit; //乐豆
    public String price; //售价
    public String marketPrice; //市场价
    public Long id;//订单id
    /**
     * Status codes match those in CreditOrderExpressPageDtoIn.
     */
    public Integer orderStatus; //订单状态：1待支付，2待配送，3待收货,4待评论，5待退换，6已完成，7已取消
    public String trackingNo; //物流单号
    public String creditProductImage; //商品图片
    public String creditProductName; //商品名称
    public Integer quantity;//数量
    /**
     * This is an Integer, so null is possible and distinct from 0.
     */
    public Integer returnCredit;//允许退货年份 0为不可以退货
    public Integer payMethod; //支付方式

    public Long seckill2Id;//  福豆兑奖卷秒杀ID
}
