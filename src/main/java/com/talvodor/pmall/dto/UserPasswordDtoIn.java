package com.talvodor.pmall.dto;

public class UserPasswordDtoIn extends BaseDtoIn {
    public String userName; //用户名
    public String password; //密码
    /**
     * A dialling code such as 86, sent as text without the plus sign.
     */
    public String city; //国家地区id 中国+86 默认传86
}
