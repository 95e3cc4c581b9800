/*
 * Response carrying one amount, allMoney, as a string.
 */
package com.talvodor.pmall.dto;

public class RandomRedDtoOut extends BaseDtoOut {
    /**
     * 随机数
     */
    public String allMoney;
}
