package com.talvodor.pmall.dto;

/**
 * 订单详情
 */
public class CreditOrderNewViewDtoOut extends BaseDtoOut {
    //订单状态
    public String orderStatus;
    //收货人
    public  String  name;
    //联系电话
    public  String  telNum;
    //订单id
    public  String  creditOrderId;
    //商品id
    public  String productId;
    //商家
    public  String  mrsName;
    //下单时间
    public  String placeTime;
    //订单号
    public  String  orderNumber;
    //商品图片
    public  String  goodsImage;
    //商品名称
    public  String  goodsName;
    //商品积分
    public  String  goodsIntegration;
    //商品金额
    public  String  goodsPrices;
    //商品数量goodsNum
    public  String  goodsNum;
    //商品总金额
    public  String  goodsAllMoney;
    //预计支付佣币积分
    public  String  redPacke;

    //秒杀类型
    public  String  secKillType;


    //预约时间
    public  String playTime;

    //支付时间限制时间 (超过时间订单取消)
    public  String finshTime;

    //订单取消时间
    public  String cannellTime;

    //取消订单理由
    public  String  cancellingTheCause;

    //售后状态
    public String shangjia;

    //退款总金额
    public String payAllMoney;

    //手续费金额
    public String payPoundage;

}
