package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-未参与详情-出参
* */
public class RunActivityNoJoinAgentDtoOut extends BaseDtoOut {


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
