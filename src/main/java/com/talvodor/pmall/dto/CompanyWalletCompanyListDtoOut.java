package com.talvodor.pmall.dto;

/**
 * One shop row; balance is a yuan string.
 */
public class CompanyWalletCompanyListDtoOut extends BaseDtoOut {

    // 店铺id
    public Long id;

    // string 店铺名称
    public String name;

    // string 店铺编码
    public String companyCode;

    // string 店铺余额（单位元）
    public String balance;

    /**
     * Policy linked to the listed shop.
     */
    public Long policyId;
}
