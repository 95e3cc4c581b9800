/*
 * Paged request for nearby shops, carrying city and coordinates as strings.
 */
package com.talvodor.pmall.dto;

public class ShopListHereDtoIn extends PageDtoIn {

    /**
     * 定位城市
     */
    public String city;

     /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;
}
