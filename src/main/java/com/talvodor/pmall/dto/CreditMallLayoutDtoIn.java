/*
 * Layout request with the same area and role fields as the ad space request.
 */
package com.talvodor.pmall.dto;

public class CreditMallLayoutDtoIn extends BaseDtoIn {
	public String areaName;// 地区名称
	public int userRole=0; // 用户角色，0代表未登录，1代表新用户，2代表老用户
}
