package com.talvodor.pmall.dto;

/**
* @describe :(美容汇阵地产品列表出参)
*/
public class BeautifulConvergeJourProductListDtoOut extends BaseDtoOut {

    public Long id;
    public String title;
    /**
     * Prices are Strings; credit and quantitySold are ints defaulting to 0.
     */
    public String marketPriceString;
    public String priceString;
    public String listImage;
    /** 类型 0 积分产品 **/
    public int type = 0;
    /** 拉新秒杀 0积分专区产品 1拉新秒杀产品  **/
    public int secKillType = 0;
    /** 销量 **/
    public int quantitySold = 0;
    /** 积分 **/
    public int credit;

}
