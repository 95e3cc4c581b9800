package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * app商家首页布局接口出参
 *
 */
public class CompanyHomeLayoutDtoOut extends BaseDtoOut{
    /**
     * 背景颜色
     */
    public String backgroundColor;
    /**
     * 背景图片
     */
    public String backImg;
    /**
     * 布局组件高度（上下百分比）
     */
    public String height;
    /**
     * 图片列表
     */
    public List<CompanyHomeModuleDtoOut> companyHomeModuleDtoOutList = new ArrayList<>();
}
