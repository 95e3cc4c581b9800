/*
 * Journal request filtered by a single year-month string.
 */
package com.talvodor.pmall.dto;

/**
 * 乐豆账户-乐豆账户页-在线获取乐豆页-乐豆日记页
 */
public class CreditJournalDtoIn extends BaseDtoIn {
    public String yearMoth;
}
