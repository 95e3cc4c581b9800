package com.talvodor.pmall.dto;

/**
 * Update request for a staff member. state is an int, so it reads 0 if never set, not null.
 */
public class PersonModifyNewIn extends BaseDtoIn {
	/**
	 * id
	 */
	public Long id;

	/**
	 * 昵称
	 */
	public String name;

	/**
	 * 头像
	 */
	public String headPortrait;

	/**
	 * 照片
	 */
	public String photograph;

	/**
	 * 角色id
	 */
	public Long role;
	/**
	 * 电话
	 */
	public String phone;

	/**
	 * 状态
	 */
	public int state;

	/**
	 * 岗位
	 */
	public String working;
	
	/** 个人介绍*/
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
