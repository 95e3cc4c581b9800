/*
 * Response header for the not-joined store list: activity, store codes and update time, with
 * RunActivityNoJoinAgentDtoOut rows beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-经销商-未参与列表-出参
* */
public class RunActivityNoJoinAgentListDtoOut extends BaseDtoOut {


    /**
     * 活动Id
     * */
    public String activityId;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 未参与客户编码
     * */
    public String noJionAgentNum;

    /**
     * 更新时间
     * */
    public String updateTime;

    /**
     * Starts empty on construction rather than null.
     */
    public List<RunActivityNoJoinAgentDtoOut> runActivityNoJoinAgentDtoOuts = new ArrayList<>();

}
