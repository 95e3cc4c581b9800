/*
 * Amount result for a gift order: total, activity and actual amounts as preformatted strings, plus
 * one row per gift in a list that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2OrderCompanyAmountDtoOut extends BaseDtoOut {

    public String totalAmount;

    public String activityAmount;

    public String actualAmount;

    public List<Activity2OrderCompanyItemAmountDtoOut> activity2OrderCompanyAmountItems = new ArrayList<Activity2OrderCompanyItemAmountDtoOut>();

}
