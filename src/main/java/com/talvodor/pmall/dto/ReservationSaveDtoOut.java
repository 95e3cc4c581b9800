/*
 * Empty response for saving a reservation; it adds nothing to BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class ReservationSaveDtoOut extends BaseDtoOut{

}
