package com.talvodor.pmall.dto;

/**
 * 美丽说-商品-商品列表
 */
public class BeautifulTellCreditProductListDtoOut extends BaseDtoOut {
    /*
    -id	Long	商品ID
	-listImage	String	列表图片（如果没有该图片，则显示详细图片的第一张图片）
	-credit	String	美丽说积分
	-price	String	商品价格（单位：元）
	-marketPrice	String	商品市场价格（单位：元）
     */
    public Long id;
    public String listImage;
    public String title;
    /**
     * All values here are strings, credit and quantitySold included, unlike the int fields of
     * BeautifulCreditProductListDtoOut.
     */
    public String credit;
    public String price;
    public String marketPrice;
    public String quantitySold;
}
