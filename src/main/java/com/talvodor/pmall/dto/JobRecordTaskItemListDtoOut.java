/*
 * Per-action count strings: each of two roles has a count and a matching "not" count. The task
 * item summary uses this shape four times.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskItemListDtoOut extends BaseDtoOut {

    /**
     * 省经数量
     */
    public String provinceNumber;

    /**
     * 非省经数量
     */
    public String notProvinceNumber;

    /**
     * 美导数量
     */
    public String hairdressingTutorNumber;

    /**
     * 非美导数量
     */
    public String notHairdressingTutorNumber;
}
