/*
 * Request pairing a shop id with a staff list that starts out empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyPosPerformanceByIdDtoIn extends BaseDtoIn {


    // 店铺id
    public String id;

    // array 个体名单
    public List<CompanyPosPerformanceDtoIn> list = new ArrayList<>();
}
