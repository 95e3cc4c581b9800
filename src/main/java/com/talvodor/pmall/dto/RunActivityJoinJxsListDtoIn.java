package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-省级-经销商-已参与列表
* */
public class RunActivityJoinJxsListDtoIn extends BaseDtoIn {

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
     * 门店编码
     * */
    public String agentNum;

    /**
     * 参与门店编码
     * */
    public String joinNum;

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
     * 排序方式（0正序，1倒序）
     * */
    public String sort;
}
