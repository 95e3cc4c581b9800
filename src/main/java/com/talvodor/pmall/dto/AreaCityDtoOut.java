/*
 * Output of one city name with its pinyin spelling, both as strings.
 */
package com.talvodor.pmall.dto;

public class AreaCityDtoOut extends BaseDtoOut {

    public String cityName;

    public String pinyinName;

}
