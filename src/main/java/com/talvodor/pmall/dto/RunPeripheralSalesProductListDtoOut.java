/*
 * Response row for a sales overview series: a name, an overall figure and twelve per-period
 * values, every one held as a String rather than a number.
 */
package com.talvodor.pmall.dto;

/**
 * 数据中心-售后部-配件销售-总览-列表
 */
public class RunPeripheralSalesProductListDtoOut extends BaseDtoOut{

    /**
     * 名称
     */
    public String allName;

    /**
     * 整体平均值
     */
    public String allTime;

    /**
     * 各期数值，字段名按一至十二的拼音序号命名
     */
    public String oneTime;

    public String erTime;

    public String sanTime;

    public String siTime;

    public String wuTime;

    public String liuTime;

    public String qiTime;

    public String baTime;

    public String jiuTime;

    public String shiTime;

    public String shiyiTime;

    public String shierTime;

}
