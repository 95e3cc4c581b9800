/*
 * Request with a card id, flag, countType and shop id, all held as strings.
 */
package com.talvodor.pmall.dto;

public class OnceCardDtoIn extends BaseDtoIn {

    public String id;

    public String flag;

    public String countType;

    public String shopId;
}
