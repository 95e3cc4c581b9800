/*
 * Response that pairs two named sections, zidingyi and xitong, each with its own row list. Both
 * lists start empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class TourManageDtoOut extends BaseDtoOut {
    public String zidingyiName;

    public String xitongName;
    public List<TourManagezidingyiDtoOut> tourManagezidingyiDtoOuts = new ArrayList<>();

    public List<TourManagexitongDtoOut> tourManagexitongDtoOuts =  new ArrayList<>();

}
