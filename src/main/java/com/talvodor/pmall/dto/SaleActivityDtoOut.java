package com.talvodor.pmall.dto;

/**
 * 销售数据-经营情况-营销活动-返回参数
* */
public class SaleActivityDtoOut extends BaseDtoOut {

    /**
     * 活动ID
     * */
    public String activityId;

    /**
     * 活动名称
     * */
    public String activityName;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 门店数
     * */
    public String companyNum;

    /**
     * 参与门店数
     * */
    public String joinCompanyNum;

    /**
     * 未参与门店数
     * */
    public String noJoinAgentNum;

    /**
     * 本年度，省份总金额
     * */
    public String totalPrice;

    /**
     * 平均数
     * */
    public String averagePrice;

    /**
     * 参与导购店数
     * */
    public String joinAgentNum;

    /**
     * 同比参与店数
     * */
    public String comparejoinCompany;

    /**
     * 同比平均金额
     * */
    public String compareAverage;

    /**
     * 同比未参与店数
     * */
    public String compareNoJoin;

    /**
     * 同比门店数
     * */
    public String compareAgent;


    /**
     * card 点击类型
     * */
    public String activityType;

}
