package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-已参与详情-出参
* */
public class RunActivityJoinJxsDtoOut extends BaseDtoOut {

    /**
     * 导购
     * */
    public String agentName;

    /**
     * 店数
     * */
    public String companyNum;


    /**
     *参与店数
     *
     */
    public String joinCompanyNum;

    /**
     * 金额
     * */
    public String totalPrice;

}
