/*
 * Input carrying only a consumer id, with no validation annotation.
 */
package com.talvodor.pmall.dto;

public class CustomerIsDefaultSetDtoIn extends BaseDtoIn{
	
	   /** 消费者Id*/
		  public Long personId;

}
