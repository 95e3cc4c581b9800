/*
 * Request carrying a record id, a follow-up person id and a province or city user id.
 */
package com.talvodor.pmall.dto;

public class JobRecordUrgeLzdDtoIn extends BaseDtoIn {

    /**
     * id
     */
    public Long id;

    /**
     * 跟进人Id
     */
    public Long oneSelfId;

    /**
     * 省市Id
     */
    public Long sysUserId;

}
