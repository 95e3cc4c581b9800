/*
 * Request carrying the id of a service item.
 */
package com.talvodor.pmall.dto;

public class DealerServiceItemListDtoIn extends BaseDtoIn {
    /**
     * 服务项id
     */
    public Long id;
}
