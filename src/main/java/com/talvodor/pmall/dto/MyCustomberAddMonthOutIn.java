/*
 * Input for the month dropdown, scoped by role, company and person type (1 sales, 2 beauty doctor,
 * 3 cashier).
 */
package com.talvodor.pmall.dto;

/**
 * 查询下拉框的月份
 */
public class MyCustomberAddMonthOutIn extends BaseDtoIn {
    /**
     * 人员 业务角色
     */
    public Long roleId;

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 人员 1:销售人员 2:美容医生 3:收银员
     */
    public Integer personType;

	@Override
	public String toString() {
		// companyId 5, roleId 2 and personType 1 print as "companyId=5roleId=2personType=1" inside
		// the brackets.
		return "MyCustomberAddMonthOutIn [companyId=" + companyId + "roleId=" + roleId + "personType=" + personType
				+ "]";
	}
}
