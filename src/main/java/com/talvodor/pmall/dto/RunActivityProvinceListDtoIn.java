package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-城市-已参与省级级-入参
* */
public class RunActivityProvinceListDtoIn extends BaseDtoIn {

    /**
     * 查询标示(0 参样表，1查询实时表)
     * */
    public String flag;

    /**
     * 活动Id
     * */
    public String activityId;

    /**
     * 用户Id
     * */
    public String userId;

    /**
     * 门店数
     * */
    public String agentNum;

    /**
     * 参与数
     * */
    public String joinAgentNum;

    /**
     * 开始时间
     *
     */
    public String startDate;

    /**
     * 结束时间
     *
     */
    public String endDate;
    /**
     * 排序方式（0正序，1倒序）
     * */
    public String sort;
}
