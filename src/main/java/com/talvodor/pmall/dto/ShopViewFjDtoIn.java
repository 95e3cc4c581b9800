/*
 * Request holding a single id, typed as String rather than Long.
 */
package com.talvodor.pmall.dto;

public class ShopViewFjDtoIn extends BaseDtoIn {

    public String id;
}
