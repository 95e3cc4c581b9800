package com.talvodor.pmall.dto;

/**
 * 销售数据-经营情况-营销活动-导购-详情-返回参数-第四层
* */
public class SaleActivityAgentDtoOut extends BaseDtoOut {

    /**
     * 导购名字
     * */
    public String agentName;

    /**
     * 店数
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
}
