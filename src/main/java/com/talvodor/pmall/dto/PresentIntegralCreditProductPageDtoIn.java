package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 描述：分页查询秒杀积分商品参数对象
 */
public class PresentIntegralCreditProductPageDtoIn extends PageDtoIn {

	/**
	 * 门店Id
	 */
	@NotNull(message = "店铺Id不能为空！")
	public Long companyId;

}
