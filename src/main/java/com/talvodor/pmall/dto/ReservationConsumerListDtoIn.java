/*
 * Paged request with no fields of its own beyond those of PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerListDtoIn extends PageDtoIn {
}
