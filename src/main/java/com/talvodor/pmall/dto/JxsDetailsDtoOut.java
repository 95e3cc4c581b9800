/*
 * Aggregate response combining basic details, a shop list, journal navigation entries and a paged
 * record list. Each of these is initialized, so none starts null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class JxsDetailsDtoOut extends BaseDtoOut {
    public JxsBaseDetailsDtoOut jxsBaseDetailsDtoOut = new JxsBaseDetailsDtoOut();

    public List<ShopDetailsDtoOut> shopDetailsDtoOuts = new ArrayList<>();

    public List<JobRecordJournalViewNavigationDtoOut> jobRecordJournalViewNavigationDtoOuts = new ArrayList<>();

    public PageDtoOut<JobRecordLzdListDtoOut> jobRecordLzdListDtoOutPageDtoOut = new PageDtoOut<>();


}
