/*
 * One confirmation row: record id, nickname, person id and phone.
 */
package com.talvodor.pmall.dto;

public class QueryReservationConfirmationDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 用户NICKNAME
     */
    public String nickName;

    /**
     * personID
     */
    public Long personId;

    /**
     * 电话号
     */
    public String phone;

}
