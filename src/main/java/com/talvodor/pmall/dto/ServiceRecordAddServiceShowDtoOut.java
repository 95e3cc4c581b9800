/*
 * Selectable service item entry: an id paired with a display name.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordAddServiceShowDtoOut extends BaseDtoOut {
    /**
     * 服务项目id
     */
    public Long id;

    /**
     * 服务项目名称
     */
    public String name;

}
