/*
 * Paged query for a consumer's own reservations, with a sort order and a screen string.
 */
package com.talvodor.pmall.dto;

public class ReservationConsumerMyReservationDtoIn extends PageDtoIn {

    public String sort;//排序，(1新-久)(2久-新)

    public String screen;
}
