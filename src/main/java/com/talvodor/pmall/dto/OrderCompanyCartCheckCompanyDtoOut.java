/*
 * Reply to the shop check, reduced to one text field whose emptiness decides the outcome.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyCartCheckCompanyDtoOut extends BaseDtoOut {
    /**
    * 提示信息，如果为空，就代表能够进行后续操作
    * */
    public String tips;
}
