/*
 * Request holding the id of the reception record whose arrangement is cancelled.
 */
package com.talvodor.pmall.dto;

public class CancelArrangeCompanyDtoIn extends BaseDtoIn {

    /**
     * 客户接访Id
     */
    public Long consultationReceptionId;
}
