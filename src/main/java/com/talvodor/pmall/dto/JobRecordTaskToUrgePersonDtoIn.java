/*
 * Identifies one person chosen in an urge request; the id is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class JobRecordTaskToUrgePersonDtoIn extends BaseDtoOut {

    /**
     * 人员id
     */
    @NotNull(message = "id不能为空")
    public Long id;
}
