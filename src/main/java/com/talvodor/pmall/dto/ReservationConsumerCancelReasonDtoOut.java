/*
 * One selectable cancellation reason, an id and its text; unlike its neighbours, it does not
 * extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerCancelReasonDtoOut {

    public Long id;

    public String reason;
}
