/*
 * Request to refuse a reservation, giving its id, the reason and extra remarks.
 */
package com.talvodor.pmall.dto;

public class ReservationRefuseReasonDtoIn extends BaseDtoIn {


    //预约id
    public Long reservationId;

    //拒绝原因
    public String cancelReason;

    //拒绝原因备注
    public String cancelRemarks;

}
