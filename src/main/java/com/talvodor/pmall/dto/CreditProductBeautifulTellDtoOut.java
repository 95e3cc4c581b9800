/*
 * A customer's before-and-after service showcase entry, with the poster's details, comment text,
 * date and city.
 */
package com.talvodor.pmall.dto;

/**
 * 积分商城列表页查询响应实体
 */
public class CreditProductBeautifulTellDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 服务前图片
     */
    public String serviceBeforeImage;

    /**
     * 服务后图片
     */
    public String serviceAfterImage;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 消费者id
     */
    public Long personId;

    /**
     * 头像
     */
    public String headConsumer;


    /**
     * 评论
     */
    public String content;

     /**
     * 日期
     */
    public String createDate;

    /**
     * Primitive ints default to 0, so isCure and level read 0 unless they are set.
     */
    public int isCure = 0;

    public  int level =0;

   // 城市
    public  String    city;
}
