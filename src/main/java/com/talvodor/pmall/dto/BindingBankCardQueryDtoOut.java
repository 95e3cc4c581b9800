/*
 * Returns the translated name for a bank card query.
 */
package com.talvodor.pmall.dto;

public class BindingBankCardQueryDtoOut extends BaseDtoOut {
    /** 翻译名称 */
    public String name;
}
