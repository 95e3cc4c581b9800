/*
 * Adds no fields, so the response carries only inherited members.
 */
package com.talvodor.pmall.dto;

public class GroundingDtoOut extends BaseDtoOut {

}
