/*
 * Summary for a person's page: contact and name fields plus three activity counts.
 */
package com.talvodor.pmall.dto;

public class PersonalNewsDtoOut extends BaseDtoOut {
	/** 电话号码*/
	public String phone;
	/** 昵称*/
	public String nickname;
	/** 关联昵称*/
	public String username;
	/** 头像*/
	public String headConsumer;
	/** 治疗过程*/
	public Integer treatmentProcessNum;
	/** 问诊接待*/
	public Integer consultationReceptionNum;
	/** 活动报名*/
	public Integer activityBasePartakeNum;
	/**
	 * The counts are Integer, so an unset count is null and shows as "null" in this string.
	 */
	@Override
	public String toString() {
		return "PersonalNewsDtoOut [phone=" + phone + "nickname=" + nickname + "headConsumer=" + headConsumer
				+ "treatmentProcessNum=" + treatmentProcessNum + "consultationReceptionNum=" + consultationReceptionNum
				+ "activityBasePartakeNum=" + activityBasePartakeNum + "username=" + username + "]";
	}
	
	
	
	
}
