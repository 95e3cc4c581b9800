/*
 * Single-field row holding the name of a performance entry.
 */
package com.talvodor.pmall.dto;

public class ReceiptViewPerformanceDtoOut extends BaseDtoOut{
    /**
     * 业绩名称
     */
    public String name;

}
