package com.talvodor.pmall.dto;

/**
 * 拒绝订单查看入参,用reservationId去匹配
 */
public class RefuseViewDtoIn extends BaseDtoIn {

    /**
     * No field is validated here, so reservationId may arrive null.
     */
    public Long reservationId;
    /**
     * 预约状态：
     * 0-已预约
     * 1-已到店
     * 2-接待中
     * 3-已服务
     * 4-已取消
     * 5-已拒绝
     */
    public String reservationState;

}
