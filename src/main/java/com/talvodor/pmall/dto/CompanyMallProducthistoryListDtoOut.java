/*
 * Output type that adds no fields of its own to BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class CompanyMallProducthistoryListDtoOut extends BaseDtoOut {
}
