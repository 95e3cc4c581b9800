/*
 * Response with one balance string, in a field named Money.
 */
package com.talvodor.pmall.dto;

public class RedBalanceDtoOut extends BaseDtoOut{
    /**
     * 红包余钱
     */
    public String Money;
}
