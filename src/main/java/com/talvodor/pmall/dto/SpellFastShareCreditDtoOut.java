package com.talvodor.pmall.dto;

/*
 * @Title: SpellFastShareCreditDtoOut
 * @Description: 拼单分享获取积分
 */
public class SpellFastShareCreditDtoOut extends BaseDtoOut {

    /**
     * All credit, price and limit values travel as strings, not numbers.
     */
    public String lianjieCredit;    //链接积分
    public String yaoqingCredit;   //邀请码
    public String productCredit;  //商品积分
    public String priceImage; //分享积分图片
    public String productImage;//商品图片
    public String productPrice;//商品价格
    public String restrictionsNum;//限购数量

}
