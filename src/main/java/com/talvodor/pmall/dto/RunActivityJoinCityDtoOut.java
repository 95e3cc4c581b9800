package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-导购-已参与详情-出参
* */
public class RunActivityJoinCityDtoOut extends BaseDtoOut {

    /**
     * 市场城市
     * */
    public String cityName;

    /**
     * 市场城市ID
     * */
    public String cityId;

    /**
     * 门店数
     * */
    public String agentNum;

    /**
     * 店数
     * */
    public String companyNum;


    /**
     *参与门店数
     *
     */
    public String jionAgentNum;

    /**
     *参与店数
     *
     */
    public String jionCompanyNum;

    /**
     * 金额
     * */
    public String totalPrice;

    /**
     * 平均金额
     * */
    public String averagePrice;
}
