/*
 * Returns the url for viewing a contract, along with the contract id.
 */
package com.talvodor.pmall.dto;

public class BestSignContractViewDtoOut extends BaseDtoOut {
    public String url;

    public Long contractId;
}
