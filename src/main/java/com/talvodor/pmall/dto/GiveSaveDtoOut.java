/*
 * Returns a single Long id after a save.
 */
package com.talvodor.pmall.dto;

public class GiveSaveDtoOut extends BaseDtoOut {
	public Long id;
	
	public GiveSaveDtoOut() {
	}

}
