package com.talvodor.pmall.dto;

/*
 * 喜好
 */
public class CustomerGoodDtoOut {
	
	/**
	 * 喜好名称
	 */
	public String name;
	
	/**
	 * 是否选中
	 */
	public String flag;
	/**
	 * 喜好id
	 */
	public String id;

}
