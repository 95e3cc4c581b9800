/*
 * Returns the start and end of the year range offered for stock searches.
 */
package com.talvodor.pmall.dto;

public class BusinessCompanyStockSearchDtoOut extends BaseDtoOut {
    public String yearStarDay;  //起始年
    public String yearEndDay;  //结束年
}
