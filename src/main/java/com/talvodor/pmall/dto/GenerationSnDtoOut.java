/*
 * Result pairing the sn with its company and coupon ids, a code and a description.
 */
package com.talvodor.pmall.dto;

public class GenerationSnDtoOut extends BaseDtoOut {
	
	public String sn;
	public Long companyId;//经销商id
	public Long couponId;//券id
	public String myCode;//领券码
	public String generatingDescription;


}
