/*
 * List filter by company and validity; an absent isInvalid is the int default 0, which Min(1)
 * rejects.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class GiveListDtoIn extends BaseDtoIn {
	@NotNull(message="经销商id不能为空")
	public Long companyId;
	
	
	@NotNull(message="是否失效不能为空")
	@Min(value=1, message="是否失效不能为空")
    public   int isInvalid;//.1有效，2失效
   
   

}
