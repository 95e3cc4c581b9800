/*
 * Request to save an urge for a task. The task id is required, the two person lists default to
 * empty, and the text and images are optional.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class JobRecordTaskToUrgeSaveDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull(message = "id不能为空")
    public Long id;

    /**
     * 省经集合
     */
    public List<JobRecordTaskToUrgePersonDtoIn> provinceManagers = new ArrayList<>();

    /**
     * 美导集合
     */
    public List<JobRecordTaskToUrgePersonDtoIn> hairdressingTutors = new ArrayList<>();

    /**
     * 文本
     */
    public String examples;

    public List<String> images;
}
