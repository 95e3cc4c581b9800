/*
 * Response wrapping a list of SameCityTellItemDtoOut entries, empty on construction.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城竞标DTO
 */
public class SameCityTellDtoOut extends BaseDtoOut{

    public List<SameCityTellItemDtoOut> itemDtoOuts = new ArrayList<>();
}
