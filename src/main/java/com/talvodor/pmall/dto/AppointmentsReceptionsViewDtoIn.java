/*
 * Input naming a single appointment record by its numeric Long ID.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsViewDtoIn extends BaseDtoIn {
    /**
     * 预约单ID
     */
    public Long id;
}
