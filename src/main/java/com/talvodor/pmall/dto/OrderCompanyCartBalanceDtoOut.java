/*
 * Reply carrying one balance, held as a String rather than a numeric type.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyCartBalanceDtoOut extends BaseDtoOut {
    /**
    * 余额
    * */
    public String balance;
}
