/*
 * One selectable bank in a list: its name and image.
 */
package com.talvodor.pmall.dto;

public class CompanyWalletBankListDtoOut extends BaseDtoOut {

    // 银行名称
    public String name;

    // 银行图片
    public String bankImage;
}
