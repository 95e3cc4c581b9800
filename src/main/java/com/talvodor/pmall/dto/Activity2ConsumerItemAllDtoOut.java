/*
 * Response pairing a title with a list of consumer discount items.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class Activity2ConsumerItemAllDtoOut extends BaseDtoOut{
    public List<Activity2ConsumerItemListDtoOut> activityItems;
    public String title;
}
