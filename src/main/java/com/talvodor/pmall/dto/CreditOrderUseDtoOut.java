/*
 * Details shown when an order is looked up for use: product, quantity, credit, exchange code, the
 * cosmetologists to choose from, and money figures.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单使用记录查看响应实体
 */
public class CreditOrderUseDtoOut extends BaseDtoOut {

    /**
     * 商品名称
     */
    public String creditProductName;

    /**
     * 商品图片
     */
    public String creditProductImage;

    /**
     * 数量
     */
    public Integer quantity;

    /**
     * 积分
     */
    public String credit;


    /**
     * 兑换码
     */
    public String exchangeSn;

    /**
     * 美容师列表
     */
    public List<CreditOrderUseCosmetologistDtoOut> creditOrderUseCosmetologistDtoOuts =new ArrayList<>();

    /**
     * 商品类型
     */
    public Integer creditProductType;

    /**
     * Every money value here is a string, and so is the credit above, unlike the Integer credit in
     * other order responses.
     */
    public String price;

    public String  marketPrice;

    //服务费
    public String serviceCharge;

    public String amountReceivable;

    public String paidInAmount;

    public String phone;

    //预估奖励
    public String redPacket;
}
