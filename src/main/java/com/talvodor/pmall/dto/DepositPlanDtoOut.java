/*
 * Deposit plan response with a list of shops and a list of policies, both starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class DepositPlanDtoOut extends BaseDtoOut {

    public List<DepositPlanShopDtoOut> depositPlanShopDtoOuts = new ArrayList<>();

    public List<DepositPlanPolicyDtoOut> depositPlanPolicyDtoOuts = new ArrayList<>();


}
