/*
 * Request carrying just the id of the order to delete; nothing here makes it non-null.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyDeleteDtoIn extends BaseDtoIn {
    public Long id;
}
