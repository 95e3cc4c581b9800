/*
 * Output for one credit type, with id and name both as strings.
 */
package com.talvodor.pmall.dto;

public class CreditTypeListDtoOut extends BaseDtoOut{
	/**  积分类型id*/
	public String id;
	
	/**  积分类型名称*/
	public String name;

}
