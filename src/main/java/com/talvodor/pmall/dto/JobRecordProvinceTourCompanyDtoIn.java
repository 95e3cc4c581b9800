/*
 * Store tour request that carries only a company name.
 */
package com.talvodor.pmall.dto;

/**
 * 巡店dto
 *
 */
public class JobRecordProvinceTourCompanyDtoIn extends BaseDtoIn {

    public String name;//公司名称

}
