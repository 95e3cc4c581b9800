/*
 * One drying-list row: creation date, headConsumer title, nickname and product name.
 */
package com.talvodor.pmall.dto;

public class CustomerSeckillDryingPageDtoOut extends BaseDtoOut {
    /**创建日期*/
    public String createDate;
    /**头衔*/
    public String headConsumer;
    /**昵称*/
    public String nickname;
    /**商品名字*/
    public String productName;
}
