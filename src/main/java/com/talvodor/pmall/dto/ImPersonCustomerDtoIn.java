package com.talvodor.pmall.dto;

/**
 * 客户聊天记录dto
 *
 */
public class ImPersonCustomerDtoIn extends BaseDtoIn {
    public Long id;//员工ｉｄ
    public Long imId;//经纪人ｉｍ帐号
    /**
     * Primitive int, so an omitted value reads as 0. This class extends BaseDtoIn, not PageDtoIn.
     */
    public int pageNum;//程序配置
}
