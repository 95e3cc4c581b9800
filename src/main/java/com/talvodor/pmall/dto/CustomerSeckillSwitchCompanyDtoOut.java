/*
 * One company offered when switching, with its image, name, address, score and distance as
 * strings.
 */
package com.talvodor.pmall.dto;

public class CustomerSeckillSwitchCompanyDtoOut extends BaseDtoOut {

    /**公司id*/
    public Long id;
    /**公司图片*/
    public String listImage;
    /**公司名字*/
    public String name;
    /**公司地址*/
    public String address;
    /**安全评分*/
    public String score;
    /**距离*/
    public String distance;
}
