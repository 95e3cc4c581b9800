/*
 * Monthly journal totals, with added and subtracted credit kept as strings.
 */
package com.talvodor.pmall.dto;

public class CreditJournalDtoOut extends BaseDtoOut {
    public String yearMoth;
    public String creditAdd;
    public String creditSubtract;
}
