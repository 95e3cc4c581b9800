/*
 * One city entry returned alongside a shop's article page.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellCompanyArticleCitysDtoOut extends BaseDtoOut{
    public String cityName;
}
