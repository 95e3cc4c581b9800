/*
 * Withdrawal request: the amount as required text and an optional id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulWalletWithdrawalsSaveDtoIn extends BaseDtoIn {
    public Long id;
    /** 提现金额 */
    @NotNull(message = "金额不能为空")
    public String amount;

}
