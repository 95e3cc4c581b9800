/*
 * A person shown on the urge screen, as an id and a display name.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskToUrgePersonDtoOut extends BaseDtoOut {

    /**
     * 人员id
     */
    public Long id;

    /**
     * 名称
     */
    public String name;
}
