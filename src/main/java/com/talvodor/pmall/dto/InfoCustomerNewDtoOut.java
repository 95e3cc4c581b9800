package com.talvodor.pmall.dto;

/**
 * 公司名称 搜索 数据Dtoout
 *
 */
public class InfoCustomerNewDtoOut extends BaseDtoOut {
    /**
     * Text "1" means matching data; "2" means no match. Same codes as
     * InfoCustomerDtoOut.resultType.
     */
    public String resultType; //1 数据有相同 2 数据无相同 不是退装公司
    public VipCustomerDtoOut vipCustomerDtoOut; //公司名称如果相同返回不同客户信息
}
