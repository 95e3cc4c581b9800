/*
 * Search options: a start and end date plus the product categories to choose from, the list
 * starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BusinessSearchConditionDtoOut extends BaseDtoOut {
    public String yearStarDay;  //起始日期
    public String yearEndDay;  //结束日期
    public List<BusinessProductTypeDtoOut> businessProductTypeDtoOuts = new ArrayList<>();
}
