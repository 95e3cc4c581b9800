/*
 * Response header for the joined list at province or city level: activity, store codes, update
 * time, province, city and salesperson identifiers, each as a String. Detail rows use
 * RunActivityJoinJxsDtoOut.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-经销商-已参与列表-出参
* */
public class RunActivityJoinJxsListDtoOut extends BaseDtoOut {

    /**
     * 活动Id
     * */
    public String activityId;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 参与门店编码
     * */
    public String jionAgentNum;

    /**
     * 更新时间
     * */
    public String updateTime;

    /**
     * 省
     * */
    public String province;

    /**
     * 业务员
     * */
    public String provinceManager;

    /**
     * 业务员Id
     * */
    public String provinceManagerId;

    /**
     * 省份ID
     * */
    public String provinceId;

    /**
     * 城市ID
     * */
    public String cityId;

    /**
     * 城市Name
     * */
    public String cityName;

    /**
     * Starts empty on construction, so callers may add rows without a null check.
     */
    public List<RunActivityJoinJxsDtoOut> runActivityJoinJxsDtoOuts = new ArrayList<>();
}
