package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ElectronicInvoiceCheckDtoOut extends BaseDtoOut{
	/** 1 有开票进度 0无开票进度*/
	public Integer result;
}
