package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

public class BusinessProductListDtoIn extends BaseDtoIn {
    /**
     * Both date bounds must be non-blank; NotBlank also rejects whitespace-only strings.
     */
    @NotBlank(message = "起始时间不能为空！")
    public String starDate;
    @NotBlank(message = "截至时间不能为空！")
    public String endDate;
    public Long productTypeId;  //商品分类id
    /**
     * Sort flags are nullable Integers, so an absent flag stays null.
     */
    public Integer totalSalesDesc; // 总销售额 desc/asc--0/1
    public Integer salesVolumeDesc;  //销售量 desc/asc--0/1
    public Integer companyNumDesc;  //经销商数量 desc/asc--0/1
    public Integer companyNotBuyDesc;  //未购货数量 desc/asc--0/1
    public Integer meanValueDesc;  //平均备货数量 desc/asc--0/1
    public Integer averageSalesDesc;  //平均销售额 desc/asc--0/1
}
