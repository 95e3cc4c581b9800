package com.talvodor.pmall.dto;

/**
 * By default the switch is 0 (off), type is 1 (individual) and certificationState is 0.
 */
public class CompanyCertificationDtoOut extends BaseDtoOut {

	//姓名
	public String  personName;
	//电话
	public String  phone;
	//营业执照编号
	public String  licenseNumber;
	//身份证号
	public String  idNumber;
	//公司名称
	public String  companyName;
	//注册地址
	public String  address;
	//银行卡号
	public String  cardNumber;
	//认证开关 0关闭 1开启 
	public int  certificationSwitch =  0;
	//类型 1 个人
	public int  type =  1;
	//认证状态
	public int  certificationState =  0;
}
