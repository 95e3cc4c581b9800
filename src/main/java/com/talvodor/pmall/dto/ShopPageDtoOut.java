/*
 * Shop list row with the same name, address, image, score, distance, coordinate and mycount fields
 * as ShopListHereDtoOut, minus id, label, notice and fireStorm; it has no base class.
 */
package com.talvodor.pmall.dto;

public class ShopPageDtoOut {
    /**
     * 公司名称
     */
    public String name;

    /**
     * 完整公司名称
     */
    public String fullName;

    /**
     * 公司地址
     */
    public String address;

    /**
     * 公司图片图片
     */
    public String image1;

    /**
     * 公司评分
     */
    public String score;

    /**
     * 与用户距离
     */
    public String shopDistance;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 经度
     */
    public String longitude;

    /**
     * ceo部落会的title
     */
    public String mycount;

}
