package com.talvodor.pmall.dto;

/**
 * 数据中心-售后部-配件销售总览-列表-列表-出参
 */
public class RunPeripheralSalesProductDtoOut extends BaseDtoOut{
    /**
     * 名称
     */
    public String nameNum;

    /**
     * 总店数(门店数)
     */
    public String shopNum;

    /**
     * 配件销售数量
     */
    public String salesVolume;

    /**
     * 上一期配件销售数量
     */
    public String oldSalesVolume;

    /**
     * 配件销售金额
     */
    public String salesValue;

    /**
     * 上一期配件销售金额
     */
    public String oldSalesValue;

    /**
     * 同比
     */
    public String yearOnYear;

    /**
     * 平均单价
     */
    public String averageValue;


}
