/*
 * One deposit plan policy, given by id and title.
 */
package com.talvodor.pmall.dto;

public class DepositPlanPolicyDtoOut extends BaseDtoOut{

    public Long id;

    public String title;
}
