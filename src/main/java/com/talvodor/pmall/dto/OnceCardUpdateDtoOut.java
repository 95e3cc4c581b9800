/*
 * Response carrying only a cartId string.
 */
package com.talvodor.pmall.dto;

public class OnceCardUpdateDtoOut extends BaseDtoOut{
    public String cartId;
}
