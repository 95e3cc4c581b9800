package com.talvodor.pmall.dto;

/**
 * 营销数据-经销商端-活动列表card-入参
* */
public class RunActivityListViewDtoIn extends BaseDtoIn {

    /**
     * 查询标示(0 参样表，1查询实时表)
     * */
    public String flag;

    /**
     * 用户Id
     * */
    public String userId;
}
