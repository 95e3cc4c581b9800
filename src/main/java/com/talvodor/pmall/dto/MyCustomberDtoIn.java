/*
 * Paged customer query with the same role, company and person-type filters as the month dropdown
 * input.
 */
package com.talvodor.pmall.dto;

public class MyCustomberDtoIn extends PageDtoIn {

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
		return "MyCustomberDtoIn [companyId=" + companyId + "roleId=" + roleId + "personType=" + personType + "]";
	}
}
