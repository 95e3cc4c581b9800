package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Paged verification list; companyId is required, date and creditProductId may be null.
 */
public class CompanyVerificationRecordDtoIn extends PageDtoIn {

    // 快店id
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

    // int 筛选时间 1今天  2本周 3本月
    public Integer date;

    // long 筛选产品id
    public Long creditProductId;


}
