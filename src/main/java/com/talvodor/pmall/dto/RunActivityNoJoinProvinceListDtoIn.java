package com.talvodor.pmall.dto;

/**
 * 营销数据-事业部下钻-售后部-未参与列表-入参
* */
public class RunActivityNoJoinProvinceListDtoIn extends BaseDtoIn {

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
     * 市场名称
     * */
    public String provinceManager;

    /**
     * 市场ID
     * */
    public String provinceManagerId;

    /**
     * 排序方式（0正序，1倒序）
     * */
    public String sort;
}
