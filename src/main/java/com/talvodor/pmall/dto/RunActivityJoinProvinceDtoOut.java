package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-已参与详情-出参
* */
public class RunActivityJoinProvinceDtoOut extends BaseDtoOut {

    /**
     * 省份名称
     * */
    public String province;

    /**
     * 省份ID
     * */
    public String provinceId;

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


    /**
     * 是否有数据，前端用的
     * */
    public String provinceFlag;
}
