/*
 * Response header for the fourth, guide-level list: city, province and store identifiers, date
 * range, activity and update time, each a String, with SaleActivityAgentDtoOut rows beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售数据-经营情况-营销活动-导购-列表-返回参数-第四层
* */
public class SaleActivityAgentListDtoOut extends BaseDtoOut {

    /**
     * 城市名称
     * */
    public String cityName;

    /**
     * 城市ID
     * */
    public String cityId;

    /**
     * 省份名称
     * */
    public String province;

    /**
     * 省份ID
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
     * Holds SaleActivityAgentDtoOut rows, whatever its name suggests; starts empty on
     * construction.
     */
    public List<SaleActivityAgentDtoOut> saleActivityCityDtoOuts = new ArrayList<>();
}
