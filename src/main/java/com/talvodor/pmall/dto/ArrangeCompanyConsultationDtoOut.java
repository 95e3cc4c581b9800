/*
 * Output type adding no fields of its own beyond those of BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class ArrangeCompanyConsultationDtoOut extends BaseDtoOut {
}
