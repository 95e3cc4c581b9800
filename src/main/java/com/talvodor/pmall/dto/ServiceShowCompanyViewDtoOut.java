/*
 * Service project detail: id, name, intro and path, plus its spec entries. The spec list has no
 * initializer and stays null until assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ServiceShowCompanyViewDtoOut extends BaseDtoOut {
    /**
     * 项目Id
     */
    public Long serviceShowCompanyId;

    /**
     * 名称
     */
    public String name;

    /**
     * 简介
     */
    public String intro;

    /**
     * 路径
     */
    public String wapUrl;

    /**
     * 项目详情
     */
    public List<ServiceShowCompanySpecificationDtoOut> serviceShowCompanySpecifications;
}
