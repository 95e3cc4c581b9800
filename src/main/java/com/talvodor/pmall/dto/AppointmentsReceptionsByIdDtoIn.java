/*
 * Input type adding no fields of its own beyond those of BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsByIdDtoIn extends BaseDtoIn {
}
