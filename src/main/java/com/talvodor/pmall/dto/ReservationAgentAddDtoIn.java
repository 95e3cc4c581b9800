/*
 * Request naming a company id and a phone number for adding a reservation agent.
 */
package com.talvodor.pmall.dto;

public class ReservationAgentAddDtoIn extends BaseDtoIn {

    /**
     * 公司id
     */
    public String companyId;

    /**
     * 电话号
     */
    public String phone;
}
