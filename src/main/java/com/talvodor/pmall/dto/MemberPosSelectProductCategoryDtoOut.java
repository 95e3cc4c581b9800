/*
 * Response type adding no fields of its own to BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class MemberPosSelectProductCategoryDtoOut extends BaseDtoOut {
}
