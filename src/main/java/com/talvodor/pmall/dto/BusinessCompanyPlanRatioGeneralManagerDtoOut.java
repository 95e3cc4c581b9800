package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

//功能：大区经理达标数量
public class BusinessCompanyPlanRatioGeneralManagerDtoOut extends BaseDtoOut {
    /** 总金额 */
    public String amount;
    /** 经销商数量 */
    public Integer companyNumber;
    /** 美容院数量 */
    public Integer shopNumber;
    /** 大区负责人集合 */
    public List<BusinessCompanyContemporaneousDtoOut> planRatios = new ArrayList<>();
    /** 现任辅导达标 */
    public BusinessCompanyContemporaneousDtoOut contemporaneous;

}
