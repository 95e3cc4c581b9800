/*
 * Output zidingyi row: name, a text id, flag and hypotaxisId, with no count.
 */
package com.talvodor.pmall.dto;

public class TourManagezidingyiDtoOut extends BaseDtoOut {

    public String name;

    public String id;

    public String flag;

    public String hypotaxisId;

}
