package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalLevleDtoOut extends BaseDtoOut {
    public String name;//姓名
    /**
     * Text "1" means submitted by the minister and "0" means an md view; the value drives table
     * colouring.
     */
    public String flag;//标签 1:部长提交 0: md查看 表格标色
}
