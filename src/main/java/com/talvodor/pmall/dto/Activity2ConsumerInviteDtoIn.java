/*
 * Request that adds no fields and carries only the inherited BaseDtoIn data.
 */
package com.talvodor.pmall.dto;

public class Activity2ConsumerInviteDtoIn extends BaseDtoIn {

}
