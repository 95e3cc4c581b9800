/*
 * Saved return result: the id, three prices as text, and item rows, which stay null until
 * assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity2ReturnSaveDtoOut  extends BaseDtoOut {

    public Long id;
    public String totalPrice;
    public String parentCompanyPrice;
    public String companyPrice;

    public List<Activity2ReturnItemDtoOut> activity2ReturnItems;

}
