/*
 * Requests a contract view by contract id, token and source.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class BestSignContractViewDtoIn extends BaseDtoIn {

    @NotNull(message = "合同Id不能为空！")
    public Long contractId;
    /**
     * The token must be non-blank. Source is a primitive, so it can never be null; it defaults to
     * 0 when absent.
     */
    @NotBlank(message = "contractToken不能为空！")
    public String contractToken;
    /** 来源 */
    @NotNull(message = "来源不能为空！")
    public int source = 0;
}
