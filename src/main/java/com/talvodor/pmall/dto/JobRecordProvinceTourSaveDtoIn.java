/*
 * Request body for saving a tour record for one shop. Validation rejects a missing id or an empty
 * image list, and text may be omitted.
 */
package com.talvodor.pmall.dto;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;

public class JobRecordProvinceTourSaveDtoIn extends BaseDtoIn {

    /**
     * 店铺id
     */
    @NotNull(message = "店铺id不能为空")
    public Long id;

    /**
     * 图片集合
     */
    @NotEmpty(message = "id不能为空")
    public List<String> images;

    /**
     * 文字
     */
    public String text;
}
