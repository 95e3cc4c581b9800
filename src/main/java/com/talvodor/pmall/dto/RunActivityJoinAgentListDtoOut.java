/*
 * Response header for the joined-store list: activity, store codes, update time and sort order,
 * with detail rows beneath.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-经销商-已参与列表-出参
* */
public class RunActivityJoinAgentListDtoOut extends BaseDtoOut {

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
     * 排序方式（0正序，1倒序）
     * */
    public String sort;

    /**
     * Detail rows; starts empty on construction, so callers can add to it without a null check.
     */
    public List<RunActivityJoinAgentDtoOut> runActivityJoinAgentDtoOutList = new ArrayList<>();
}
