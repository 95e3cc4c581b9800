/*
 * Request naming, by remarkId, the customer remark to delete.
 */
package com.talvodor.pmall.dto;

public class CustomerRemarkDelDtoIn extends BaseDtoIn {

    /**备注id*/
    public String remarkId;
}
