/*
 * Shared order settings sent to clients: payment and delivery times, a phone number, and the
 * seckill variants of those times.
 */
package com.talvodor.pmall.dto;

public class CreditOrderExpressUnifiedParameterDtoOut extends BaseDtoOut {
    public String  payCancellDate;
    public String  deliverGoodsDate;
    public String  phone;
    public String seckillDeliverGoodsDate; //秒杀兑奖卷发货时间
    public String seckillCancellDate;//秒杀兑奖卷有效时间
}
