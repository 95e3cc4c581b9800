package com.talvodor.pmall.dto;

/**
 * Paged dealer detail query. roleType is 0 for province and 1 for district; flag is 0 for province
 * or city and 1 otherwise, and defaults to "0".
 */
public class JxsDetailsDtoIn extends PageDtoIn {

    /**
     * type 0是省  1时 区
     */
    public String roleType;

    /**
     * 展示个人 0省市 1战客
     */
    public String flag = "0";

    /**
     * 用户Id
     */
    public Long sysUserId;

    /**
     * 公司经销商id
     */
    public Long companyId;
}
