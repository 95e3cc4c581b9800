/*
 * One invoice record, with its amount and both dates carried as strings.
 */
package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ElectronicInvoiceDtoOut extends BaseDtoOut{
    public Long id;
	/** 开票记录单据号 */
	public String sn;
    /** 发表时间 */
	public String createDate;
	/** 修改时间 */
	public String modifyDate;
	/** 电子发票金额 */
	public String amount;
}
