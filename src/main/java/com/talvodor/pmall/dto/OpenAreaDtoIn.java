/*
 * Request carrying only an area id.
 */
package com.talvodor.pmall.dto;

public class OpenAreaDtoIn extends BaseDtoIn {

    public Long id;


}
