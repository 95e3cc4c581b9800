package com.talvodor.pmall.dto;

/**
 * @Description 切换修改区域Id dto
 */

public class UpdateAreaDtoIn extends BaseDtoIn{
    /**
     * Nullable Long; no validation annotation marks it as required.
     */
    public Long areaId;//区域id
}
