/*
 * Response with one maximum amount held as a string.
 */
package com.talvodor.pmall.dto;

public class RedMaxDtoOut extends BaseDtoOut{
    /**
     * 最大红包金额
     */
    public String money;
}
