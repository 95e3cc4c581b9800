package com.talvodor.pmall.dto;

/**
 * 获取已购买会员卡
 *
 */
public class MerberCardInfoAlreadyDtoOut extends BaseDtoOut {
    /**
     * cardId
     */
    public String  id;
    /**
     * 名称
     */
    public String  name;
    /**
     * 定价
     */
    public String  price;
    /**
     * 实收
     */
    public String  givePrice;
    /**
     * 会员卡状态(0未过期、1已过期、2未生效)
     */
    public int  cardStatus;
}
