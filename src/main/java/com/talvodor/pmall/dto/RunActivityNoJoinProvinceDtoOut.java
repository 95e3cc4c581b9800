package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-未参与详情-出参
* */
public class RunActivityNoJoinProvinceDtoOut extends BaseDtoOut {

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
     * 未参与门店数
     *
     */
    public String noJionAgentNum;

    /**
     * 未参与店数
     *
     */
    public String noJionCompanyNum;

    /**
     * 是否有数据，前端用的
     * */
    public String provinceFlag;
}
