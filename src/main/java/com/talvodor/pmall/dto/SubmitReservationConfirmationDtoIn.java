/*
 * Request fields for submitting a reservation confirmation. The arrival date and time are nested
 * in a separate object.
 */
package com.talvodor.pmall.dto;

/**
 * 提交预约确认
 */
public class SubmitReservationConfirmationDtoIn extends BaseDtoIn {

    public Long personId;
    public String phone;
    public String nickName;
    public Long companyId;
    public Long treatmentId;
    public TimeToShopDtoIn timeToShopDtoIn;
    public String cureState;
    public String remarks;

}
