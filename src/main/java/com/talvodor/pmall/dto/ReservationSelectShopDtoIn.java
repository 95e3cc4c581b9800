/*
 * Paged shop search filtered by the caller's coordinates, an area, an authorization jump flag, a
 * specific center id and a body condition.
 */
package com.talvodor.pmall.dto;

public class ReservationSelectShopDtoIn extends PageDtoIn {

	//0eap
    public String appType;

    public String longitude;

    public String latitude;
    //授权中心跳转标志
    public String authorizationFlag;
    //区域code
    public String areaName;

    /**
     *社会美体中心id
     */
    public Long id;

    //身体状况
    public String cureState;


}
