/*
 * Search response that offers the items both as a page and as a plain list, and both start out
 * empty.
 */
package com.talvodor.pmall.dto;

public class CreditMallSearchDtoOut extends BaseDtoOut {
    public PageDtoOut<CreditMallSearchItemDtoOut> page = new PageDtoOut<>();
    public String searchText;
    public String searchVal;
    public ListDtoOut<CreditMallSearchItemDtoOut> list=new ListDtoOut<>();
}
