/*
 * Per-shop response that holds beizhu text, the shop id, the name, and both zidingyi and xitong
 * row lists, each starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class TourShopManageDtoOut extends BaseDtoOut {
    public String beizhu;

    public String shopId;

    public String name;

    public List<TourManagezidingyiDtoOut> tourManagezidingyiDtoOuts  = new ArrayList<>();

    public List<TourManagexitongDtoOut> tourManagexitongDtoOuts = new ArrayList<>();
}
