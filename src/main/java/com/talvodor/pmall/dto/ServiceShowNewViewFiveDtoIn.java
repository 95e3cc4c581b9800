/*
 * Service project view request that adds latitude, longitude and city, as text, to the project,
 * merchant and user ids. Nothing is validated.
 */
package com.talvodor.pmall.dto;

public class ServiceShowNewViewFiveDtoIn extends BaseDtoIn {
    /**
     * 项目Id
     */
    public Long serviceShowCompanyId;

    /**
     * 商户Id
     */
    public Long companyId;

    /**
     * 用户Id
     */
    public Long personId;

    /**
     * 纬度
     */
    public String lat;

    /**
     * 经度
     */
    public String lon;

    /**
     * 城市
     */
    public String city;
}
