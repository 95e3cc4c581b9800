/*
 * Adds no fields, so the request carries only inherited members.
 */
package com.talvodor.pmall.dto;

public class HomeCreditProductSecKillDtoIn extends BaseDtoIn{

}
