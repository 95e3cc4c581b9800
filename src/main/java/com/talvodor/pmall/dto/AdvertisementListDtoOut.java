/*
 * Output wrapping a list of advertisements behind a getter and setter.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class AdvertisementListDtoOut extends BaseDtoOut {
    /**
     * Null until setList runs, and getList hands back exactly the reference that was stored.
     */
    private List<AdvertisementDtoOut> list;

    public List<AdvertisementDtoOut> getList() {
        return list;
    }

    public void setList(List<AdvertisementDtoOut> list) {
        this.list = list;
    }
}
