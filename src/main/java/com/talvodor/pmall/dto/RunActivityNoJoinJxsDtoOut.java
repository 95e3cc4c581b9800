package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-未参与详情-出参
* */
public class RunActivityNoJoinJxsDtoOut extends BaseDtoOut {

    /**
     * 导购
     * */
    public String tutorName;

    /**
     * 导购所属企业
     * */
    public String agentName;

    /**
     * 店数
     * */
    public String companyNum;


    /**
     * 未参与店数
     *
     */
    public String noJoinCompanyNum;
}
