package com.talvodor.pmall.dto;

/**
 * 美丽说-商品-商品列表
 */
public class BeautifulCreditProductListDtoOut extends BaseDtoOut {
    /*
    -id	Long	商品ID
	-listImage	String	列表图片（如果没有该图片，则显示详细图片的第一张图片）
	-credit	Integer	美丽说积分
     */
    public Long id;
    public String listImage;
    public String title;
    public int credit;
    /**
     * Prices come as preformatted strings, while credit stays numeric and defaults to 0 when
     * unset.
     */
    public String priceString;
    public String marketPriceString;
    public String walletPrice;
    //type  普通商品0
    public int type = 0;
    //秒杀标记（0：非秒杀；1：预热；2：开始）
    public int secKillType = 0;
    public int quantitySold = 0;
}
