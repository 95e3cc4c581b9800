/*
 * A figure paired with its difference, both kept as strings; reused for many dashboard metrics.
 */
package com.talvodor.pmall.dto;

public class BusinessYearOnYearDtoOut extends BaseDtoOut {
    public String numericalValue; // 数值
    public String differenceValue; // 差异数值
}
