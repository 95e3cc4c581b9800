/*
 * Request naming a return application by its Long id.
 */
package com.talvodor.pmall.dto;

public class ReturnsApplyStateDtoIn extends BaseDtoIn {
    /**
     * 申请退换货的id
     */
    public Long id;
}
