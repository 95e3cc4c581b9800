/*
 * Request for one xitong entry: flag, name, a Long id and hypotaxisId.
 */
package com.talvodor.pmall.dto;

public class TourManagexitongDtoIn extends BaseDtoIn {
    public String flag;

    public String name;

    public Long id;

    public String hypotaxisId;
}
