/*
 * View request for one service project by its optional id.
 */
package com.talvodor.pmall.dto;

public class ServiceShowCompanyViewDtoIn extends BaseDtoIn {
    /**
     * 项目Id
     */
    public Long serviceShowCompanyId;
}
