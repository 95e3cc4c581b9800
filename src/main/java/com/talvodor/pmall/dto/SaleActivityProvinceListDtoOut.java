/*
 * Response header for the second, province-level list: store codes, date range, activity and
 * update time, with one SaleActivityProvinceDtoOut per province.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售数据-经营情况-营销活动-省级-列表-返回参数-第二层
* */
public class SaleActivityProvinceListDtoOut extends BaseDtoOut {

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 开始时间
     * */
    public String startDate;

    /**
     * 结束时间
     * */
    public String endDate;

    /**
     * 参与客户编码
     * */
    public String jionAgentNum;

    /**
     * 活动ID
     * */
    public String activityId;

    /**
     * 更新时间
     * */
    public String updateTime;

    /**
     * Starts empty on construction rather than null.
     */
    public List<SaleActivityProvinceDtoOut> saleActivityProvinceDtoOuts = new ArrayList<>();
}
