/*
 * One entry of the credit detail list, with every value carried as a string.
 */
package com.talvodor.pmall.dto;

public class CreditDetailListDtoOut extends BaseDtoOut {
    public String name;
    public String creditNumber;
    public String dateTime;
}
