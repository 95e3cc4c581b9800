/*
 * Response describing one activity feedback record: customer and deal counts for new, old and
 * sleeping customers, the amount and conversion rate as preformatted strings, store contact
 * fields, and the attached images and detail lines.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2FeedbackDtoOut extends BaseDtoOut {
    public Long id;
    public String selectDateString;
    public int newCustomer;
    public int oldCustomer;
    public int sleepCustomer;
    public int customerNumber;
    public int dealNewCustomer;
    public int dealOldCustomer;
    public int dealSleepCustomer;
    public int dealCustomerNumber;
    public String totalString;
    public String conversionRateString;
    public String companyName;
    public String companyAddress;
    public String personName;
    public String companyPhone;

    /**
     * Both lists start empty rather than null, so callers can append to them without a null check.
     */
    public List<Activity2FeedbackImageDtoOut> activity2FeedbackImageDtoOutList = new ArrayList<>();
    public List<Activity2FeedbackDetailDtoOut> activity2FeedbackDetailDtoOutList = new ArrayList<>();

}
