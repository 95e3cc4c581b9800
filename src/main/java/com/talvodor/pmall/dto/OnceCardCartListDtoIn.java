/*
 * Request naming one cart by its string id.
 */
package com.talvodor.pmall.dto;

public class OnceCardCartListDtoIn extends BaseDtoIn {

    public String cartId;
}
