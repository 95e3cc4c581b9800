package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商城首页活动列表	接口入参
*  
*
 */
public class ClientCreditProductPageDtoIn extends PageDtoIn {
    /**
     *客户端定位地址
     */
    @NotNull(message = "客户端选择城市不能为空")
    public String selectArea;
}
