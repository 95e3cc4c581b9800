/*
 * Returns a single Long id after the save.
 */
package com.talvodor.pmall.dto;

public class GrantProductSaveDtoOut extends BaseDtoOut {
	public Long id;
	
	public GrantProductSaveDtoOut() {}
}
