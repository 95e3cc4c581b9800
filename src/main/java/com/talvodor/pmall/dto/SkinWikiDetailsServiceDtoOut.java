/*
 * Service row that links a service show, its company entry and a chosen specification by Long ids,
 * with name, image, intro and price strings.
 */
package com.talvodor.pmall.dto;

public class SkinWikiDetailsServiceDtoOut extends BaseDtoOut {

    public String name;

    public Long serviceShowId;

    public Long serviceShowCompanyId;

    public String listImg;

    public String intro;

    /**
     * 原价
     */
    public String originalPrice;

    /**
     * 优惠价
     */
    public String preferentialPrice;

    /**
     * 规格
     */
    public String specName;

    /**
     * 具体规格
     */
    public Long serviceShowCompanySpecificationId;
}
