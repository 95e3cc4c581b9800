/*
 * Row for a treatment listing that extends no base class; serviceType and cycleType are strings
 * here, while the detail DTO holds them as Integer.
 */
package com.talvodor.pmall.dto;

public class MyTreatmentsDtoOut{

	public Long treatmentId;

	public String authorizationCompanyName;

	public String headConsumer;

	public String name;

	public Long personId;

	public String createDate;

    public String serviceType;

    public Integer frequency;

    public String cycleType;

    public Integer authorizationFlag;

    public Integer cureState;
}
