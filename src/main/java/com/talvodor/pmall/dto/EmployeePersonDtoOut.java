package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeePersonDtoOut extends BaseDtoOut {
	/** id */
	public Long id;
	/** 人员id*/
	public long personId;
	/** 员工名字 */
	public String name;
	/** 员工头像 */
	public String headPortrait;
	/** 员工图片 */
	public String photograph;
	/** 平均分 */
	public Double score;
	/** 角色id */
	public Long roleId;
	/** 岗位名字 */
	public String roleName;
	/** 人员状态 */
	public Long state ;
	/** 员工电话 */
	public String phone;

}
