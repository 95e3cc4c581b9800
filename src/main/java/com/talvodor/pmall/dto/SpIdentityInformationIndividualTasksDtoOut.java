/*
 * Individual task detail. Scan-code and stock tasks each have an int percent plus limit, done and
 * remaining figures held as strings. All of these default to 0 or "0", and items starts as an
 * empty list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationIndividualTasksDtoOut extends BaseDtoOut {

    /**
     * 名称
     */
    public String name;

    /**
     * 扫码任务
     */
    public int scanCodeTaskPercent = 0;

    /**
     * 备货任务
     */
    public int stockTaskPercent = 0;

    /**
     * 任务限额
     */
    public String scanCodeTaskLimit = "0";

    /**
     * 完成任务
     */
    public String scanCodeTask = "0";

    /**
     * 任务剩余
     */
    public String scanCodeTaskResidue = "0";

    /**
     * 任务限额
     */
    public String stockTaskLimit = "0";

    /**
     * 完成任务
     */
    public String stockTask = "0";

    /**
     * 任务剩余
     */
    public String stockTaskResidue = "0";

    /**
     * 数据列表
     */
    public List<SpIdentityInformationTaskItemDtoOut> items = new ArrayList<>();
}
