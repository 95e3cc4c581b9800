/*
 * Request whose only own field is a company id.
 */
package com.talvodor.pmall.dto;

public class ReservationHairdDtoIn extends BaseDtoIn {


    public Long companyId;
}
