/*
 * Paged ranking request for one month; searchType defaults to 0.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationRankingDtoIn extends PageDtoIn {

    /**
     * 格式 yyyy-MM
     */
    public String monthStr;

    /**
     * 0经销商 1团队成员
     */
    public int searchType = 0;

}
