package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-入参
* */
public class RunActivityAgentListDtoIn extends BaseDtoIn {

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
     * 省份名称
     * */
    public String province;

    /**
     * 城市名称
     * */
    public String cityName;

    /**
     * 省份ID
     * */
    public String provinceId;

    /**
     * 城市ID
     * */
    public String cityId;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 参与门店编码
     * */
    public String joinAgentNum;


    /**
     * 开始时间
     * */
    public String startDate;

    /**
     * 结束时间
     * */
    public String endDate;
    /**
     * 排序方式（0正序，1倒序）
     * */
    public String sort;
}
