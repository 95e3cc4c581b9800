/*
 * Ranking row for a representative: image, name, company and id, a gross percentage and figure
 * with zero defaults, plus a task list created empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationRankingItemDtoOut extends BaseDtoOut {

    public String image;

    /**
     * 业务代表
     */
    public String name;

    /**
     * 总任务完成率
     */
    public int grossTaskPercent = 0;

    /**
     * 销售提成（冗余奖）
     */
    public String grossTask = "0";

    /**
     * 经销商
     */
    public String companyName;

    public Long id;

    public List<SpIdentityInformationTaskDtoOut> taskDtoOuts = new ArrayList<>();
}
