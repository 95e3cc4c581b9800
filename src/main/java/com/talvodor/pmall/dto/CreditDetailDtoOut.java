/*
 * Response for the credit detail page: header fields plus a page of credit detail entries that
 * starts out created and empty.
 */
package com.talvodor.pmall.dto;

/**
 * 商家版-乐豆账户页乐豆明细页面
 */
public class CreditDetailDtoOut extends BaseDtoOut{
    public String content;
    public String creditNumber;
    public String name;
    public PageDtoOut<CreditDetailListDtoOut> creditDetailListDtoOutPageDtoOut = new PageDtoOut<>();
}
