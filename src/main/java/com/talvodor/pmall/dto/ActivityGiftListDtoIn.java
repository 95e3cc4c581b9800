/*
 * Paged query input filtered by store id and an enroll flag; both fields are private, so binding
 * goes through the getters and setters.
 */
package com.talvodor.pmall.dto;

public class ActivityGiftListDtoIn extends PageDtoIn {

	/**
	 * 店铺id
	 */
	private Long companyId;


	/**
	 * 是否报名
	 */
	private Integer isEnroll;

	
	
	public Integer getIsEnroll() {
		return isEnroll;
	}
	public void setIsEnroll(Integer isEnroll) {
		this.isEnroll = isEnroll;
	}
	public Long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	
	
}
