package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 商家首页功能点击统计入参
 *
 */
public class CompanyHomeClickDtoIn extends BaseDtoIn {

    /**
     * 功能类型（1预约支持，2拼团团，3积分，4抢购，5家庭清洁，6深度保洁，7绿植养护，8按摩，9预约美甲，10预约睫毛，11家居安装，12空调维修，13管道清洗，14管道疏通，15锅盖貂草，16家电维修，17下午茶）
     */
    @NotNull(message = "功能类型不能为空")
    public Integer function;

}
