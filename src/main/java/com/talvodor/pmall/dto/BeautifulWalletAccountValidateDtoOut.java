/*
 * Reports wallet account checks: whether a bank card is bound, the lock state and a boolean
 * result.
 */
package com.talvodor.pmall.dto;

public class BeautifulWalletAccountValidateDtoOut extends BaseDtoOut {
    /** 是否绑卡*/
    public  Integer  whetherBindingBankCard;
    /** 是否被锁 */
    public  Integer whetherLock;
    /** 返回成功还是失败 */
    public boolean result;

}
