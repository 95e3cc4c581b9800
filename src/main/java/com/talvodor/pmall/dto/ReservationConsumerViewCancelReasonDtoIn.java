/*
 * Request identifying by id the reservation whose cancellation details are wanted.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerViewCancelReasonDtoIn extends BaseDtoIn {

    public Long reservationId;
}
