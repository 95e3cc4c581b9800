/*
 * Output for ending a treatment: its id and name, a sign name, and the creation date.
 */
package com.talvodor.pmall.dto;

public class TreatmentEndDtoOut extends BaseDtoOut {

    public Long treatmentId;
    public String treatmentName;
    public String signName;
    public String createDate;
}
