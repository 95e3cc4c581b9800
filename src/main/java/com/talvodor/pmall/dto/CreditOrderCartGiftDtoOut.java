/*
 * Response type that adds no fields to what BaseDtoOut carries.
 */
package com.talvodor.pmall.dto;

public class CreditOrderCartGiftDtoOut extends BaseDtoOut {
}
