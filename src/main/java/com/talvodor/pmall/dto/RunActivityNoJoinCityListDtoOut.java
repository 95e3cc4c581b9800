/*
 * Response header for the not-joined city list within a province: activity, manager, province and
 * store identifiers plus update time, with RunActivityNoJoinCityDtoOut rows beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-导购-未参与导购列表-出参
* */
public class RunActivityNoJoinCityListDtoOut extends BaseDtoOut {


    /**
     * 活动Id
     * */
    public String activityId;


    /**
     * 市场名称
     * */
    public String provinceManager;

    /**
     * 市场ID
     * */
    public String provinceManagerId;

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
     * 门店编号
     * */
    public String agentNum;
    /**
     * 未参与门店编号
     */
    public String noJionAgentNum;

    /**
     * One entry per city; starts empty on construction rather than null.
     */
    public List<RunActivityNoJoinCityDtoOut> runActivityNoJoinCityDtoOuts = new ArrayList<>();

}
