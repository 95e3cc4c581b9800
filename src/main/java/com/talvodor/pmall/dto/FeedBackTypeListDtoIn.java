package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Description 意见反馈类型
 */
public class FeedBackTypeListDtoIn extends BaseDtoIn{
	/**意见反馈类型  1经销商 2门店*/
	@NotNull(message = "反馈人类型不能为空")
	public int personType =1;
}
