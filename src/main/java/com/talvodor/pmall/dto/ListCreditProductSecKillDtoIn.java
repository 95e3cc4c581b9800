/*
 * Request with no fields of its own, so the listing takes only what the base input carries.
 */
package com.talvodor.pmall.dto;

public class ListCreditProductSecKillDtoIn extends BaseDtoIn {

}
