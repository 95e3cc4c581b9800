/*
 * Withdrawal result: the amount, the bank name, a message and an sn value.
 */
package com.talvodor.pmall.dto;

public class BeautifulWalletWithdrawalsSaveDtoOut extends BaseDtoOut {
    /** 提现金额 */
    public String amount;
    public String bankName;
    /** 成功或失败 */
    public String message;
    public String sn;
}
