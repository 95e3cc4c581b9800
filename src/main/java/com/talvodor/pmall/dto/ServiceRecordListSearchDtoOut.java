/*
 * Filter choices for a record search: service item options and service date options. Each list
 * starts empty, so with no entries added it serializes as an empty list rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordListSearchDtoOut extends BaseDtoOut {
    /**
     * 服务项目
     */
    public List<ServiceRecordListSearchServiceShowDtoOut> serviceShows = new ArrayList<ServiceRecordListSearchServiceShowDtoOut>();

    /**
     * 服务时间
     */
    public List<ServiceRecordListSearchServiceDateDtoOut> serviceDates = new ArrayList<ServiceRecordListSearchServiceDateDtoOut>();
}
