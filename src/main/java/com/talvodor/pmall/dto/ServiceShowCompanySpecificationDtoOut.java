/*
 * One spec under a service project, with prices as text. sort is a fractional key held as a
 * nullable Double, so an entry may carry no sort value.
 */
package com.talvodor.pmall.dto;

public class ServiceShowCompanySpecificationDtoOut extends BaseDtoOut {
    /**
     * 规格Id
     */
    public Long serviceShowCompanySpecificationId;

    /**
     * 名称
     */
    public String name;

    /**
     * 简介
     */
    public String intro;

    /**
     * 原价格
     */
    public String originalPrice;

    /**
     * 优惠价格
     */
    public String preferentialPrice;

    /**
     * 路径
     */
    public String wapUrl;

    /**
     * 排序
     */
    public Double sort;
}
