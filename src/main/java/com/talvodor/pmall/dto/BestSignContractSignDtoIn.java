/*
 * Carries the id of the contract to sign; validation rejects a null id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BestSignContractSignDtoIn extends BaseDtoIn {

    @NotNull(message = "合同Id不能为空！")
    public Long contractId;
}
