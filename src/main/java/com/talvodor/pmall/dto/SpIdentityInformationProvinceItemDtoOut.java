/*
 * One region row pairing a name with its scan-code count string.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationProvinceItemDtoOut extends BaseDtoOut {
    /**
     * 地域
     */
    public String name;
    /**
     * 数量
     */
    public String scanCodeTask;
}
