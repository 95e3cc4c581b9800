package com.talvodor.pmall.dto;

/**
 * Create request for a staff member. The Long ids stay null unless set, and there are no not-null
 * checks here.
 */
public class PersonSaveDtoIn extends BaseDtoIn {

	/**
	 * 昵称
	 */
	public String name;

	/**
	 * 头像
	 */
	public String headPortrait;

	/**
	 * 电话
	 */
	public String phone;

	/**
	 * 门店id
	 */
	public Long companyId;

	/**
	 * 角色id
	 */
	public Long role;

	/**
	 * 岗位
	 */
	public String working;
	/**  
	 * 个人介绍
	 */
	public String introduce;
	
	 /**
	  *  身份证正面
     */
   public String idCardPositive;
   /**
    * 身份证反面
    */
   public String idCardBack;

}
