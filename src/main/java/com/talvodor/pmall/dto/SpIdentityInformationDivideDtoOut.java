/*
 * Divide response with area names and two item lists, persons and company, each created empty so
 * callers can append directly.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationDivideDtoOut extends BaseDtoOut {

    public List<String> areaName = new ArrayList<>();

    /**
     * 10以内省会城市
     */
    public List<SpIdentityInformationDivideItemDtoOut> persons = new ArrayList<>();

    /**
     * 10以内城市
     */
    public List<SpIdentityInformationDivideItemDtoOut> company = new ArrayList<>();
}
