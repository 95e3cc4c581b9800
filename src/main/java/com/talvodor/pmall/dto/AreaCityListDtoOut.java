/*
 * Output holding two lists, one of all cities and one of hot cities.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

//地区列表返回
public class AreaCityListDtoOut extends BaseDtoOut {
    /**
     * Both lists are created empty, so a reader can iterate them even when nothing was added.
     */
    public List<AreaCityDtoOut> areaCityDtoOutLists = new ArrayList<AreaCityDtoOut>();

    public List<AreaCityHotDtoOut> areaCityHotDtoOuts = new ArrayList<AreaCityHotDtoOut>();
}
