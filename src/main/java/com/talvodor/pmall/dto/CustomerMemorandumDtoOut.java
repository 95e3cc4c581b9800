/*
 * Memo row output, all strings; delType defaults to "0" while the rest start null.
 */
package com.talvodor.pmall.dto;

public class CustomerMemorandumDtoOut  extends BaseDtoOut{
	
	  public String remark;
	  public String creatDate;
	  public String personName;
	  public String roleName;
	  public String id;
	  public String delType="0";
	   
	

}
