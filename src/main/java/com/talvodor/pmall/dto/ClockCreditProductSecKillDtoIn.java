package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 顾客打卡接口入参
 */
public class ClockCreditProductSecKillDtoIn extends BaseDtoIn {
    /**
     *秒抄活动Id
     */
    @NotNull(message = "活动Id不能为空！")
    public Long creditProductSecKillId;
    /**
     *用户Id
     */
    @NotNull(message = "用户Id！")
    public Long personId;
    /**
     *参与打卡类型 0取消 1参与
     */
    public int clockState = 0;
    /**
     * 顾客openid（转发）
     */
    public String unionid;
}
