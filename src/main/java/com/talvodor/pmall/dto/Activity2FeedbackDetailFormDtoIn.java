/*
 * Carries one detail line of an activity feedback form: the parent feedback id, item and customer
 * type codes, item name, the deal amount as text and the buyer count.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2FeedbackDetailFormDtoIn extends BaseDtoIn{
	@NotNull(message = "活动反馈id不能为空")
	public Long activity2FeednbackId;
	@NotNull(message = "项目类型不能为空")
	public int serviceItemType = 0;
	@NotNull(message = "顾客类型不能为空")
	public int customerType = 0;
    @NotNull(message = "项目名称不能为空")
	public String serviceItemName;
    @NotNull(message = "成交金额不能为空")
    public String totalString;
    @NotNull(message = "购买人数不能为空")
    public int buyNumber = 0;

}
