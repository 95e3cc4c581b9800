/*
 * Request naming one item by its string itemId.
 */
package com.talvodor.pmall.dto;

public class OnceCardDeteleDtoIn extends BaseDtoIn {

    public String itemId;
}
