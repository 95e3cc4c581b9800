package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-导购-未参与详情-出参
* */
public class RunActivityNoJoinCityDtoOut extends BaseDtoOut {


    /**
     * 城市ID
     * */
    public String cityId;

    /**
     * 城市名称
     * */
    public String cityName;

    /**
     * 门店数
     * */
    public String agentNum;

    /**
     * 店数
     * */
    public String companyNum;


    /**
     * 未参与门店数
     *
     */
    public String noJionAgentNum;

    /**
     * 未参与店数
     *
     */
    public String noJionCompanyNum;
}
