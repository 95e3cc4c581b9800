package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 解绑银行卡输入dto
 */
public class CompanyWalletUnbundlingBankCardDtoIn extends BaseDtoIn {
	
	/**
	 * 银行卡对象id
	 */
	@NotNull(message = "银行卡id不能为空")
	public Long id;
}
