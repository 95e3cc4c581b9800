/*
 * Paged person query; store, state and role ids are optional filters.
 */
package com.talvodor.pmall.dto;

public class PersonDtoIn extends PageDtoIn {
	/**
	 * 门店Id(查询条件)
	 */
	public Long companyId;

	/**
	 * 使用状态(查询条件)
	 */
	public Long state;
	/**
	 * 角色id
	 */
	public Long roleId;

}
