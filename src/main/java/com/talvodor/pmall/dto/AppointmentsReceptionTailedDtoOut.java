/*
 * Output line pairing a content text with its creation date string.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionTailedDtoOut extends BaseDtoOut {
    public String content;
    public String  createDateString;

}
