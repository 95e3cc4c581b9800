/*
 * One service listing, with ids, name, intro, image, original and discounted prices and a spec
 * name. All are text, and the prices are left unparsed for display.
 */
package com.talvodor.pmall.dto;

public class ServiceShowCompanyListDtoOut extends BaseDtoOut {
    private static final long serialVersionUID = 6569819285140883444L;
    public String id;

    /**
     * 商户id
     */
    public String companyId;

    /**
     * 名称
     */
    public String name;

    /**
     * 简介
     */
    public String intro;

    /**
     * 图片
     */
    public String listImg;

    /**
     * 原价格
     */
    public String originalPrice;

    /**
     * 优惠价格
     */
    public String preferentialPrice;

    /**
     * 规格名称
     */
    public String specName;
}
