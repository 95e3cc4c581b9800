package com.talvodor.pmall.dto;

/**
 * Description 员工评分
 */
public class EmployeeListDtoOut extends BaseDtoOut {
	/** 门店员工id */
	public Long id;
	/** 员工名字 */
	public String name;
	/** 员工图片 */
	public String photograph;
	/** 平均分 */
	public Double score;
	/** 角色id */
	public Long roleId;
	/** 岗位名字 */
	public String roleName;

}
