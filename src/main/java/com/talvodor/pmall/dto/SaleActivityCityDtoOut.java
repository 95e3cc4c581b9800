package com.talvodor.pmall.dto;

/**
 * 销售数据-经营情况-营销活动-城级-详情-返回参数-第三层
* */
public class SaleActivityCityDtoOut extends BaseDtoOut {

    /**
     * 获取导购数量
     * */
    public String jxsNum;

    /**
     * 参与企业数量
     * */
    public String joinJxsNum;

    /**
     * 城市名称
     * */
    public String cityName;

    /**
     * 城市Id
     * */
    public String cityId;

    /**
     * 获取门店编码
     * */
    public String companyNum;

    /**
     * 参与店数
     * */
    public String joinCompanyNum;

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
}
