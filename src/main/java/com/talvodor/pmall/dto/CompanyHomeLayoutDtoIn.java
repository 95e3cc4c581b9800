package com.talvodor.pmall.dto;

/**
 * 商家首页-布局接口入参
 *
 */
public class CompanyHomeLayoutDtoIn  extends BaseDtoIn{

}
