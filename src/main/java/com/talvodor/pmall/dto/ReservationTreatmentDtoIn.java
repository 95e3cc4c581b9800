package com.talvodor.pmall.dto;

/**
 * 效果项目的请求参数
 */
public class ReservationTreatmentDtoIn extends PageDtoIn {


	/**
	 * 客户手机号，用于搜索用
	 */
	public String phone;
	/**
	 * 社会美体中心id
	 */
	public String companyId;
}
