/*
 * Input saving return lines against one enrollment; the item list starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2ReturnSaveDtoIn extends BaseDtoIn {

    public Long activity2EnrollId;
    public List<Activity2ReturnItemDtoIn> activity2ReturnItems = new ArrayList<Activity2ReturnItemDtoIn>();
	
}
