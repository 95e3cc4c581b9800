/*
 * Employee view whose role id, state and nested person are private and reached only through plain
 * getter and setter pairs that store and return values unchanged.
 */
package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeeDtoOut extends BaseDtoOut {
	/** 身份 */
	private Long roleId;
	/** 人员状态 */
	private Integer state;
	/** 个人信息 */
	private PersonDtoOut person;

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public PersonDtoOut getPerson() {
		return person;
	}

	public void setPerson(PersonDtoOut person) {
		this.person = person;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

}
