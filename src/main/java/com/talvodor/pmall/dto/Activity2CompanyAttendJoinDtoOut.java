/*
 * Serializable result echoing company id, name and activity id as strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2CompanyAttendJoinDtoOut implements Serializable {
    public String companyId;
    public String companyName;
    public String activityId;
}
