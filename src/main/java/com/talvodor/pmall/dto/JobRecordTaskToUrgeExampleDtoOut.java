/*
 * An example text entry paired with its id for the urge screen.
 */
package com.talvodor.pmall.dto;

public class JobRecordTaskToUrgeExampleDtoOut extends BaseDtoOut {

    /**
     * id
     */
    public Long id;

    /**
     * 文字
     */
    public String text;
}
