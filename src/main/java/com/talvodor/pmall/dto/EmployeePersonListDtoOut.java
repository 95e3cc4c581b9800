package com.talvodor.pmall.dto;

/**
 * Description
 */
public class EmployeePersonListDtoOut extends BaseDtoOut {
	/** 人员id */
	public String personId;
	/** 账号id */
	public String accId;
	/** 门店与员工状态0在职1离职离职人员不在接待分配显示 */
	public String zaizhiState;
	/** 门店与员工岗位 */
	public String roleName;
	/** 员工头像，只有在职员工需要 */
	public String personImg;
	/** 员工名字 */
	public String personName;

}
