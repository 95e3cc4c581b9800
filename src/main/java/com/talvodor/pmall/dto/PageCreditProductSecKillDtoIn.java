package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 描述：分页查询秒杀积分商品参数对象
 */
public class PageCreditProductSecKillDtoIn extends PageDtoIn {

	/**
	 * 查询类型 正在秒杀：0、预告秒杀：1
	 */
	@NotNull(message = "查询类型不能为空！")
	public int openType = 0;

}
