/*
 * Response with two date strings, named for offsets of one and seven days.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerSelectTimeDtoOut extends BaseDtoOut{
   public String datePlusOne;

    public String datePlusSeven;
}
