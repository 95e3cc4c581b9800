/*
 * Input naming an appointment by ID, together with the text of its refusal reason.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsRefuseReasonDtoIn extends BaseDtoIn {
    public Long appointId;
    public String refuseContent;
}
