/*
 * Input type adding no fields to BaseDtoIn.
 */
package com.talvodor.pmall.dto;

public class CreditShareDtoIn extends BaseDtoIn{

}
