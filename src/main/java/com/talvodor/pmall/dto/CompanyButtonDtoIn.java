package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 一机多店按钮（首页按钮）接口入参
 *
 */
public class CompanyButtonDtoIn extends BaseDtoIn {
    /**
     * 展示页面（1首页，2商城）
     */
    @NotNull(message = "展示页面不能为空")
    public Integer showPage;
}
