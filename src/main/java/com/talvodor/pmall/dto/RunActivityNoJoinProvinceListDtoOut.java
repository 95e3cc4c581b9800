/*
 * Response header for the not-joined province list: activity, manager identifiers, update time and
 * store codes, with one RunActivityNoJoinProvinceDtoOut per province.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-售后部-未参与列表
* */
public class RunActivityNoJoinProvinceListDtoOut extends BaseDtoOut {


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
     * 门店数
     * */
    public String agentNum;

    /**
     * 未参与门店编码
     * */
    public String noJionAgentNum;

    /**
     * Starts empty on construction, so callers can add rows without a null check.
     */
    public List<RunActivityNoJoinProvinceDtoOut> runActivityNoJoinProvinceDtoOuts = new ArrayList<>();

}
