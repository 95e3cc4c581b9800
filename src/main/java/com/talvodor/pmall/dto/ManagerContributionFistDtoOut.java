/*
 * Share summary with a limit, partner count, deal share count and average price. It adds tier
 * entries using the same list type as the contribution response.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ManagerContributionFistDtoOut extends BaseDtoOut {


    /**
     * 份数
     */
    public String limit;

    /**
     * 合作商数量
     */
    public String shopNum;

    /**
     * 成交份数
     */
    public String personNum;

    /**
     * 商店均价
     */
    public String averagePrice;

    /**
     * 份数集合
     */
    public List<ManagerContributionFisListtDtoOut> managerContributionFisListtDtoOuts = new ArrayList<>();
}
