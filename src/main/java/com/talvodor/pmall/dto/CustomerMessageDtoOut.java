package com.talvodor.pmall.dto;

import java.util.List;

/**
 * Consumer profile page. credit, score and creditFlag are strings. The preference list is not
 * initialized and may be null.
 */
public class CustomerMessageDtoOut extends BaseDtoOut {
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
	/**
	 * 积分
	 */
	public String credit;
	
	/** 经验值*/
    public String score;

	
	/** 跃迁值*/
    public String creditFlag;
	
	/*
	 *  是否首次密码
	 */
	
	public String firstPwd;

	/*
	 * 性别
	 */
	
	public String sex;

	
	/*
	 * 区域
	 */
	public String userAreaName;
	
	/*
	 * 喜好
	 */
	public List<CustomerGoodDtoOut> customerGoodDtoOuts;
	
	/**
	 * 消费者个人简介
	 */
	public String info;

}
