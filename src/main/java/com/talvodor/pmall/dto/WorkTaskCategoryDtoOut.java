/*
 * A task category, given as a Long id and a title.
 */
package com.talvodor.pmall.dto;

public class WorkTaskCategoryDtoOut extends BaseDtoOut {
    /**
     * id
     */
    public Long id;
    /**
     * 标题
     */
    public String title;
}
