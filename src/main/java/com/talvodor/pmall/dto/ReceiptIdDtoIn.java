/*
 * Request naming a receipt, a person and a role, each id held as a String.
 */
package com.talvodor.pmall.dto;

public class ReceiptIdDtoIn extends BaseDtoIn{

    /**
     * id
     */
    public String id;

    public String personId;

    public String roleId;
}
