/*
 * Response holding a gift list and a discount total; the list starts empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2CompanyGiftList3DtoOut extends BaseDtoOut {
    /**
     * 赠品列表Imgs
     */

    public List<Activity2CompanyGiftDtoOut> activity2CompanyGiftDtoOuts = new ArrayList<>();


    /**
     * 优惠总计
     */
    public String totalAmount;

}
