/*
 * Response header for the joined province list: activity, store codes, update time and manager
 * identifiers, with one RunActivityJoinProvinceDtoOut per province.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-已参与省级列表-出参
* */
public class RunActivityJoinProvinceListDtoOut extends BaseDtoOut {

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
     * 市场名称
     * */
    public String provinceManager;

    /**
     * 市场ID
     * */
    public String provinceManagerId;

    /**
     * Starts empty on construction rather than null.
     */
    public List<RunActivityJoinProvinceDtoOut> runActivityJoinProvinceDtoOuts = new ArrayList<>();
}
