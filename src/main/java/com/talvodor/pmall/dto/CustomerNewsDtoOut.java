/*
 * Output of a customer's basic profile, with names, avatar, phone, birthday, experience and
 * creditFlag values, sex, first-password flag and area, every field a string.
 */
package com.talvodor.pmall.dto;

public class CustomerNewsDtoOut  extends BaseDtoOut {
	
	/**
	 * 用户名 昵称
	 */
	public String userName;
	public String nickname;

	/**
	 * 用户头像
	 */
	public String headConsumer;
	/**
	 *  手机
	 */
	public String phone;

	/*
	 * 出生年月
	 */
	
	public String birthday;
   public String creditFlag ;
   
   /** 经验值*/
   public String score;
   
   /*
    * 性别
	 */
    public String sex;
	
	/*
	 *  是否首次密码
	 */
	
	public String firstPwd;
	
	/*
	 * 区域
	 */
	public String userAreaName;

}
