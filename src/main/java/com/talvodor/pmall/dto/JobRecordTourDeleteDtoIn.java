/*
 * Request naming the tour record to delete by id, with no validation on it.
 */
package com.talvodor.pmall.dto;

public class JobRecordTourDeleteDtoIn extends BaseDtoIn {

    /**
     * id
     */
    public Long id;
}
