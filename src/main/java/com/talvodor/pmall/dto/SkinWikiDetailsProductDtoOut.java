/*
 * Product row with prices as display strings, sold quantity, wallet price, credit, a secKillType
 * defaulting to 0 and a nullable Integer type.
 */
package com.talvodor.pmall.dto;

public class SkinWikiDetailsProductDtoOut extends BaseDtoOut {

    public Long id;

    public String listImage;

    public String title;

    public String marketPriceString;

    public String priceString;

    public Integer quantitySold;

    public String walletPrice;

    public String credit;

    /**
     * 秒杀类型
     */
    public int secKillType = 0;

    public Integer type;

}
