/*
 * Describes one wallet transaction line: the user, the initiating account, the date, the type, the
 * amount and the in/out direction.
 */
package com.talvodor.pmall.dto;

public class BeautifulWalletAccountDetailsDtoOut extends BaseDtoOut {
    /** 用户名 */
    public String username;
    /** 输入账号（发起转账方） */
    public String name;
    /**
     * Holds the creation date as text that is already formatted.
     */
    public String createDate;
    /** 交易类型 */
    public Integer type;
    /** 交易金额 */
    public String amount;
    /** 转入，转出判断 */
    public Integer isToAccount;
}
