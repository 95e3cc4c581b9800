/*
 * Response type with no fields beyond those of BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class MemberPosSelectProductItemDtoOut extends BaseDtoOut {
}
