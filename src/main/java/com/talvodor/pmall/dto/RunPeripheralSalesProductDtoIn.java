package com.talvodor.pmall.dto;

/**
 * 数据中心-售后部-配件销售总览-总览-入参
 */
public class RunPeripheralSalesProductDtoIn extends BaseDtoIn{

    /**
     * 角色名称
     */
    public String roleName;
    /**
     * 用户Id
     */
    public String userId;
    /**
     * 标示(0 参样表，1查询实时表)
     */
    public String flag;

    /**
     * 产品编码
     */
    public String productCode;

    /**
     * 方位
     */
    public Long orientation;




}
