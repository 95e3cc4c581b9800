/*
 * A single service date option, in a plain class with no base type.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordListSearchServiceDateDtoOut {
    /**
     * 服务时间
     */
    public String serviceDate;
}
