/*
 * Request extending PageDtoIn that carries a single id string.
 */
package com.talvodor.pmall.dto;

public class PromotionRecordViewDtoIn extends PageDtoIn {
        //编号
    	public String id;
}
