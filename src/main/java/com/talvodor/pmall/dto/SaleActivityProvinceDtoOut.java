package com.talvodor.pmall.dto;

/**
 * 销售数据-经营情况-营销活动-省级-详情-返回参数-第二层
* */
public class SaleActivityProvinceDtoOut extends BaseDtoOut {

    /**
     * 获取导购数量
     * */
    public String jxsNum;

    /**
     * 参与企业数量
     * */
    public String joinJxsNum;

    /**
     * 获取省名称
     * */
    public String provinceName;

    /**
     * 获取省Id
     * */
    public String provinceId;

    /**
     * 获取门店编码
     * */
    public String companyNum;

    /**
     * 参与店数
     * */
    public String joinCompanyNum;

    /**
     * 门店数
     * */
    public String orderNum;

    /**
     * 是否有数据标示
     * */
    public String provinceFlag;

    /**
     * 未参与店数
     * */
    public String noJoinCompanyNum;

    /**
     * 总金额
     * */
    public String totalPrice;

    /**
     * 平均金额
     * */
    public String averagePrice;


    /**
     * 经理
     * */
    public String provinceManager;
}
