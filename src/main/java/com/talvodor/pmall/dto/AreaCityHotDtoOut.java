/*
 * Holds the same city and pinyin pair as AreaCityDtoOut, but does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class AreaCityHotDtoOut {

    public String cityName;

    public String pinyinName;
}
