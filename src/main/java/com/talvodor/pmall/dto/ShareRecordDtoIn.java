package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Omitted fields default to 1, which means a moments share of an expert business item.
 */
public class ShareRecordDtoIn extends BaseDtoIn {
    /**
     * 0添加好友 1朋友圈 2首页 3外出活动
     * 业务ID  不同分享根据不同的业务ID 求得对应id
     * 业务类型 1专家 2医院科室 3服务展示 4科普信息 5活动任务 6免费疗愈3天 7 埋单 8医生 9活动 10特优爆品 11资讯 12商品 13淘客小程序 14淘客H5
     */
    @NotNull(message = "分享类型不能为空！")
    public int shareType = 1;

    @NotNull(message = "业务类型不能为空！")
    public int businessType = 1;    //业务类型
}
