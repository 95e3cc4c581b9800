/*
 * Output profile of a customer, with names, contact details, invite code, level, area and
 * messaging account fields.
 */
package com.talvodor.pmall.dto;

public class CustomerDtoOut extends BaseDtoOut {
	/**
	 * Both ids are primitive longs, so unset values read as 0 rather than null.
	 */
	public long id;
	public long userId;
	/**
	 * 昵称
	 */
	public String nickname;
	/**
	 * 用户名
	 */
	public String userName;
	
	/**
	 * 金额
	 */
	
	public String baifenbi;

	/**
	 * 区域
	 */
	public String areaName;
	
	/**
	 * 我的邀请码
	 */
	public String myInvite;
	
	
	/**
	 * 等级
	 */
	public String levelNum;
	
	
	
	/**
	 * 手机号
	 */
	public String phone;
	/*
	 * 出生年月
	 */
	public String birthday;
	/*
	 * 头像
	 */
	public String headConsumer;
	/*
	 * 性别
	 */
	public String sex;

	/*
	 * 地址
	 */
	public String url;
	
	/*
	 * 账号
	 */
	public String accId;
	public String imToken;
	/*
	 * 区域
	 */
	
	public String wanflag;
	
	public Integer firstPwd;
	
	public Integer firstModify;
	
	
}
