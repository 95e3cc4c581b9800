/*
 * One nearby-shop row: id, names, address, image, label, score, notice title, distance and
 * coordinates, plus mycount and fireStorm text. It implements Serializable rather than extending
 * BaseDtoOut.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class ShopListHereDtoOut implements Serializable {

    /**
     * Long primary id, the only field here that is not a String.
     */
    public Long id;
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
     * 公司标签
     */
    public String companyLabel;

    /**
     * 公司评分
     */
    public String score;

    /**
     * 公司公告标题
     */
    public String companyNotice;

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


    /**
     * 高端点评
     */
    public String fireStorm;

}
