/*
 * Holds an id and an isSuspended value behind getters and setters, and extends BaseDtoOut.
 */
package com.talvodor.pmall.dto;

@SuppressWarnings("serial")
public class WorkbenchSwithDtoIn extends BaseDtoOut {
	private Long id;
    /**
     * Kept as a String rather than a boolean, so its value is whatever text the caller sets.
     */
    private String isSuspended;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getIsSuspended() {
		return isSuspended;
	}
	public void setIsSuspended(String isSuspended) {
		this.isSuspended = isSuspended;
	}
    
}
