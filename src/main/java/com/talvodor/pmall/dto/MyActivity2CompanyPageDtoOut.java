package com.talvodor.pmall.dto;

/**
 * 返回分页信息
 *
 */
public class MyActivity2CompanyPageDtoOut  extends BaseDtoOut{

    /**
     * 标题
     */
    public String name;

    /**
     * 列表小图
     */
    public String listImg;

    /**
     * 兑换开始日期
     */
    public String startDate;

    /**
     * 兑换结束日期
     */
    public String endDate;

    /**
     * 0微信 1APP 2WEB
     */
    public Integer openType;

    /**
     * 列表标语
     */
    public String listSlogan;
}
