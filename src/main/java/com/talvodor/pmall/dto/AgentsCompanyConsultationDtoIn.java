package com.talvodor.pmall.dto;

/**
 * receptionStateFlag is boxed, so null can be sent as distinct from state 0.
 */
public class AgentsCompanyConsultationDtoIn extends PageDtoIn {

    public Long companyId;

    /**
     * 接待状态（0：未签单 1：接待中 2：已结束 3：跟踪中 4：已成单 5：战败 6：无效）
     */
    public Integer receptionStateFlag;

}
