/*
 * Save request for urging on a task, with a required record id, example text, images and a list of
 * people.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 任务dto
 *
 */
public class JobRecordProvinceTaskToUrgeSaveDtoIn extends BaseDtoIn {

    @NotNull(message = "id不能为空")
    public Long id;                                 //省区经理记录Id

    public String examples;                         //实例

    /**
     * Starts null, unlike provinceManagers, which starts as an empty list.
     */
    public List<String> images;                        //图片组

    public List<JobRecordTaskToUrgePersonDtoIn> provinceManagers = new ArrayList<JobRecordTaskToUrgePersonDtoIn>();//经纪人组

}
