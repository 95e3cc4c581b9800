/*
 * Import save request listing the ids of the records to import.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.validator.constraints.NotEmpty;

public class ServiceRecordImportSaveDtoIn extends BaseDtoIn {

    /**
     * NotEmpty rejects both a null and an empty list, so at least one id must be sent.
     */
    @NotEmpty
    public List<Long> serviceRecordIds = new ArrayList<Long>();
}
