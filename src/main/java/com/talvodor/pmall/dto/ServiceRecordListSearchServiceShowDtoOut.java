/*
 * A single service item option: an id with its display name.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordListSearchServiceShowDtoOut {
    /**
     * 服务项目id
     */
    public Long serviceItemId;

    /**
     * 服务项目名称
     */
    public String serviceItemName;
}
