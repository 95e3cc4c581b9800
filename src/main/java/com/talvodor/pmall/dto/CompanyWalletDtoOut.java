package com.talvodor.pmall.dto;

/**
 * Wallet amounts in yuan, carried as strings.
 */
public class CompanyWalletDtoOut extends BaseDtoOut {

    // string 可提现余额（单位元）
    public String cash;

    // string 余额（单位元）
    public String balance;

    // string 在途金额（单位元）
    public String onPassageCash;
}
