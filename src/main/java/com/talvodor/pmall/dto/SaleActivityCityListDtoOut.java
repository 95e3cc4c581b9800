/*
 * Response header for the third, city-level list: province, store codes, date range, activity and
 * update time, with one SaleActivityCityDtoOut per city beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售数据-经营情况-营销活动-城级-列表-返回参数-第三层
* */
public class SaleActivityCityListDtoOut extends BaseDtoOut {

    /**
     * 省名称
     * */
    public String province;

    /**
     * 省ID
     * */
    public String provinceId;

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
     * Starts empty on construction, so callers can add rows without a null check.
     */
    public List<SaleActivityCityDtoOut> saleActivityCityDtoOuts = new ArrayList<>();
}
