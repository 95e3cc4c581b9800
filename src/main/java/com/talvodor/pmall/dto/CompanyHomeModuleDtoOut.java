package com.talvodor.pmall.dto;

/**
 * 商家首页-模块组件接口出参
 *
 */
public class CompanyHomeModuleDtoOut extends BaseDtoOut {
    /**
     * 背景颜色
     */
    public String backgroundColor;
    /**
     * 首页对应枚举Code
     */
    public String homeCode;
    /**
     * 广告空间编号
     */
    public String advertisementSpaceCode;
    /**
     * 截图集合
     */
    public CompanyMallProductItemFirstDtoOut companyMallProductItemFirstDtoOut = new CompanyMallProductItemFirstDtoOut();
}
