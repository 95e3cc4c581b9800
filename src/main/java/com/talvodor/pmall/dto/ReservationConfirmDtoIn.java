package com.talvodor.pmall.dto;

/**
 * 确认下单接口入参
 */
public class ReservationConfirmDtoIn extends BaseDtoIn {

    /**
     *预约id
     */
    public Long reservationId;

    /**
     *到店时间
     */
    public String arriveTime  ;

    /**
     *发型师id
     */
    public Long technicianId ;
    /**
     * 用户id
     */
    public Long personId;





}
