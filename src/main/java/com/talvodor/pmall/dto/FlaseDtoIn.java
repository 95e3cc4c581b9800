package com.talvodor.pmall.dto;

/**
 * Description 退出登录
 */
public class FlaseDtoIn extends BaseDtoIn{
	/**  手机静唯一表示*/
    public String userId ="123456";
}
