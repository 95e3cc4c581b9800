/*
 * One income entry with its creation time, amount and description, all held as strings.
 */
package com.talvodor.pmall.dto;

public class IncomeListDtoOut extends BaseDtoOut{
    public String creatTime;//创建时间
    public String money;//红包数额
    public String content;//类容
}
