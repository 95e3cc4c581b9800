package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-已参与详情-出参
* */
public class RunActivityJoinAgentDtoOut extends BaseDtoOut {

    /**
     * 省数
     * */
    public String provinceNum;

    /**
     * 市场名称
     * */
    public String provinceManager;

    /**
     * 市场ID
     * */
    public String provinceManagerId;

    /**
     * 门店数
     * */
    public String agentNum;

    /**
     * 店数
     * */
    public String companyNum;


    /**
     *参与省数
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
