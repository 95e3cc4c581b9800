/*
 * Carries an id, held as text, for a company lookup.
 */
package com.talvodor.pmall.dto;

public class BelongToCompanyDtoIn extends BaseDtoIn {
    public String id;
}
