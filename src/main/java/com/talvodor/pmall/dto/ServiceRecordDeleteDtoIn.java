/*
 * Delete request for one service record. The id must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordDeleteDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull
    public Long id;
}
