package com.talvodor.pmall.dto;

//话题详情——商品
public class TopicDetailsProductDtoOut extends BaseDtoOut {
    //ID
    public Long id;
    //标题
    public String title;
    //图片
    public String listImage;
    //售价
    public String priceString;
    //市场价
    public String marketPriceString;
    //销量
    public Integer quantitySold;
    //类型 1:商品 2:秒杀商品
    public Integer type;
    //积分
    public String credit;
    // 秒杀状态 0是正常商品 1是当前秒杀商品 2是下一场秒杀商品
    public int secKillType = 0 ;

}
