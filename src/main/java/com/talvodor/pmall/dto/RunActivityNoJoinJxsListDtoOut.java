package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据-事业部下钻-省级-经销商-未参与列表-出参
* */
public class RunActivityNoJoinJxsListDtoOut extends BaseDtoOut {


    /**
     * 活动Id
     * */
    public String activityId;

    /**
     * 门店编码
     * */
    public String agentNum;

    /**
     * 未参与门店编码
     * */
    public String noJionAgentNum;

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
     * 经销商
     * */
    public List<RunActivityNoJoinJxsDtoOut> runActivityNoJoinJxsDtoOuts = new ArrayList<>();

}
