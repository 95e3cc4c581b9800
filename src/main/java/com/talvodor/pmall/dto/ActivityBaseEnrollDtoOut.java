/*
 * Enrollment entry giving an id, image, vedio and customer tagline; it extends no base class.
 */
package com.talvodor.pmall.dto;

public class ActivityBaseEnrollDtoOut {

	public Long id;
	
	public String image;
	
	public String vedio;
	
	public String customerTagline;
	
}
