/*
 * Request pairing a string id with a list of per-product inputs that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * pos提成分成接口入参*/
public class CompanyPosCartPerformanceDtoIn  extends BaseDtoIn {
    public String id;
    //产品信息
    public List<CompanyPosPerformanceByIdDtoIn> companyPosPerformanceByIdDtoIns = new ArrayList<>();
}
