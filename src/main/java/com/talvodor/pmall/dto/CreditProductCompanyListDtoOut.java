/*
 * Declares an empty output class with no fields and no base class.
 */
package com.talvodor.pmall.dto;

public class CreditProductCompanyListDtoOut{
}
