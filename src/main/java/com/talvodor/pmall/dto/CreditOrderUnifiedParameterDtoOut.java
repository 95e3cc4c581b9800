package com.talvodor.pmall.dto;

/**
 * 订单取消废除过期的时间,联系电话
 */
public class CreditOrderUnifiedParameterDtoOut extends BaseDtoOut {

    /**
     * 自动取消
     */
    public String cancelDate;

    /**
     * 自动废除
     */
    public String abolishDate;

    /**
     * 未付款秒杀订单自动取消
     */
    public String seckillCancellDate;

    /**
     * 未付款订单自动取消
     */
    public String payCancellDate;

    /**
     * 自动收货
     */
    public String deliverGoodsDate;

    /**
     * 秒杀订单自动收货
     */
    public String seckillDeliverGoodsDate;

    //联系电话
    public String  phone;
}
