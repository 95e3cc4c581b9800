/*
 * Response header for the joined city list within one province: activity, store codes, update
 * time, province and manager identifiers, with RunActivityJoinCityDtoOut rows beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-已参与导购列表-出参
* */
public class RunActivityJoinCityListDtoOut extends BaseDtoOut {

    /**
     * 活动Id
     * */
    public String activityId;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 参与客户编码
     * */
    public String jionAgentNum;

    /**
     * 更新时间
     * */
    public String updateTime;

    /**
     * 省份名称
     * */
    public String province;

    /**
     * 省份ID
     * */
    public String provinceId;

    /**
     * 市场名称
     * */
    public String provinceManager;

    /**
     * 市场ID
     * */
    public String provinceManagerId;


    /**
     * One entry per city; starts empty on construction rather than null.
     */
    public List<RunActivityJoinCityDtoOut> runActivityJoinCityDtoOuts = new ArrayList<>();
}
