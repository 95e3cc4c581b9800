/*
 * Output xitong row. The id is text here, and num is an extra field.
 */
package com.talvodor.pmall.dto;

public class TourManagexitongDtoOut extends BaseDtoOut {
    public String name;

    public String id;

    public String flag;

    public String num;

    public String hypotaxisId;
}
