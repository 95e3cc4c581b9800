/*
 * Selectable staff entry: an id and a display name, both null until set.
 */
package com.talvodor.pmall.dto;

public class ServiceRecordAddPersonDtoOut extends BaseDtoOut {
    /**
     * 服务人员id
     */
    public Long id;

    /**
     * 服务人员名称
     */
    public String name;

}
