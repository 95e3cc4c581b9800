/*
 * Request for a zidingyi entry, with the same fields as the xitong request.
 */
package com.talvodor.pmall.dto;

public class TourManagezidingyiDtoIn extends BaseDtoIn{
    public String flag;

    public String name;

    public Long id;

    public String hypotaxisId;
}
