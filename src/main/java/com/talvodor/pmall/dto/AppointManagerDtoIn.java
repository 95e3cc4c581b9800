/*
 * Input giving a latitude, longitude and city, all as strings, for a nearby search.
 */
package com.talvodor.pmall.dto;

public class AppointManagerDtoIn extends BaseDtoIn {

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 经度
     */
    public String longitude;

    /**
     * 城市
     */
    public String city;
}
