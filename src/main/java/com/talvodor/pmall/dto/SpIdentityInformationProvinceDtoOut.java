/*
 * Province response: an overall scan-code figure and region rows, with the list created empty up
 * front.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationProvinceDtoOut extends BaseDtoOut {


    /**
     * 扫码
     */
    public String scanCodeTask;

    /**
     * 大于10的省份  地域
     */
    public List<SpIdentityInformationProvinceItemDtoOut> items = new ArrayList<>();
}
