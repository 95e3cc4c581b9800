package com.talvodor.pmall.dto;

/**
 * 查看回复评价输入dto
 */
public class ConsultationReceptionReadReviewsDtoIn extends BaseDtoIn {
	
	/**
	 * 咨询回复id
	 */
	public Long consultationReceptionId;
	
	/**
	 * 接待人id
	 */
	public Long receptionPersonId;
	
}
