package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-城-未参与列表-入参
* */
public class RunActivityNoJoinJxsListDtoIn extends BaseDtoIn {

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
     * 未参与门店编码
     * */
    public String noJoinNum;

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
     * 市场经理名
     * */
    public String provinceManager;

    /**
     * 省市经理ID
     * */
    public String provinceManagerId;

    /**
     * 排序方式（0正序，1倒序）
     * */
    public String sort;

}
