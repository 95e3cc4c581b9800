package com.talvodor.pmall.dto;

/**
 * id, reservationId and remarks are unvalidated, so any of them may be null.
 */
public class ReservationConsumerSubmitCancelReasonDtoIn extends BaseDtoIn {

    public Long reservationId;

    public String remarks;

    public Long id;

    /***预约状态：
    *	* 0-已预约
    *	* 1-已到店
    *	* 2-接待中
    *	* 3-已服务
    *	* 4-已取消 */

    public String reservationState;

}
