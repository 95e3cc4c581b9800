/*
 * Image starts as an empty string, and state and jumpType start at 0.
 */
package com.talvodor.pmall.dto;

public class HomeButtonSuspendDtoOut extends BaseDtoOut {

	public String image = "";
	public int state;
	public Integer jumpType = 0;

}
