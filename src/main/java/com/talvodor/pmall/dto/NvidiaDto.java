/*
 * Holds an id, cpu and nvidia name and type strings, and an onboard date; toString prints every
 * field.
 */
package com.talvodor.pmall.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class NvidiaDto {
    
	public String id;
	
	public String cpuName;
	
	public String cpuType;
	
	public String nvidiaName;
	
	public String nvidiaType;

	/**
	 * Serialized by Jackson as a day-only string in the UTC+8 zone, so the time of day is dropped.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+08:00")
	public Date onboardDate;

	@Override
	public String toString() {
		return "BookDto [id=" + id + ", cpuName=" + cpuName + ", cpuType=" + cpuType + ", nvidiaName=" + nvidiaName
				+ ", nvidiaType=" + nvidiaType + ",  onboardDate=" + onboardDate + "]";
	}
	
	

}
