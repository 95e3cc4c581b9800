/*
 * Choices for adding a service record: a path, plus lists of staff and service items.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordAddDtoOut extends BaseDtoOut {
    /**
     * 路径
     */
    public String url;

    /**
     * Both lists start empty rather than null, so callers can append to them directly.
     */
    public List<ServiceRecordAddPersonDtoOut> persons = new ArrayList<ServiceRecordAddPersonDtoOut>();

    public List<ServiceRecordAddServiceShowDtoOut> serviceShows = new ArrayList<ServiceRecordAddServiceShowDtoOut>();
}
