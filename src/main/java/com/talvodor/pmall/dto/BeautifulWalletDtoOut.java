/*
 * Holds wallet balances as text, plus a page of transaction lines.
 */
package com.talvodor.pmall.dto;

public class BeautifulWalletDtoOut extends BaseDtoOut {
    /** 冻结额度 */
    public String cash;
    /** 可提现 */
    public String extractCash;

    /**
     * Starts as an empty page, so code can fill it without checking for null first.
     */
    public PageDtoOut<BeautifulWalletAccountDetailsDtoOut> pageDtoOut = new PageDtoOut<>();
}
