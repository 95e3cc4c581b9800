/*
 * Output for one staff member. Every field is a String, even score, state and role id, so callers
 * must parse them to use them as numbers.
 */
package com.talvodor.pmall.dto;

public class PersonDtoNewOut extends BaseDtoOut {

	public String name;

	public String id;

	public String personId;

	public String headPortrait;

	public String roleName;

	public String photograph;

	public String score;

	public String working;

	public String phone;

	public String introduce;

	public String state;// 使用状态 1:启用 ; 2:冻结 ;3:解冻

	public String roleId;

}
