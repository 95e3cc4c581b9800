/*
 * Response with a flag string and a credit value held as text.
 */
package com.talvodor.pmall.dto;

public class NewPersonCreditDtoOut extends BaseDtoOut {

    public String flag;

    public String credit;

}
