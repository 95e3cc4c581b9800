package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * @describe :（解绑银行卡）
 */
public class BeauticianUnbundlingBankCardDtoIn extends BaseDtoIn {

    /**
     * 银行卡Id
     **/
    @NotNull(message = "银行卡id不能为空")
    public Long id;
}
