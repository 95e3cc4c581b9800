package com.talvodor.pmall.dto;

/**
 * 销售数据-经营情况-营销活动-活动card-返回参数
* */
public class RunActivityListDtoOut extends BaseDtoOut {
    /**
     * 店数
     * */
    public String companyNum;

    /**
     * 参与店数
     * */
    public String joinCompanyNum;

    /**
     * 活动名称
     * */
    public String activityName;

    /**
     * 总金额
     * */
    public String totalPrice;

    /**
     * 活动平均金额
     * */
    public String averagePrice;

}
