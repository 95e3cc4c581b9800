/*
 * Cancellation details for one reservation: reason, time, whether the project was cancelled or
 * moved, order number, remarks and a square-reservation marker, all as strings.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerViewCancelReasonDtoOut extends BaseDtoOut {

    /***
     * 取消原因
     * */
    public String cancelReason ;
    /**
     * 取消时间
     */
    public String cancelDate ;
    /***取消项目标志
     * 0取消项目，1转时间
     * */
    public String cancelReasonFlag ;
    /**
     * 订单号
     */
    public String reservationNumber ;

    /**
     * 取消时备注
     * */
    public String cancelRemarks ;

    /**
     * 广场上的预约
     */
    public String cancelSquare;
}
