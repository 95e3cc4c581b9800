/*
 * Request that saves a new room, optionally for several shops at once.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存房间数据
 *
 */
public class MemberPosRoomSaveDtoIn extends BaseDtoIn {


    public String code;
    /**
     * Title is rejected when null, empty or whitespace, while type and sex are rejected only when
     * null.
     */
    @NotBlank(message = "类型不能为空")
    public String title;

    @NotNull(message = "类型不能为空")
    public Integer type;

    @NotNull(message = "类型不能为空")
    public Integer sex;

    /**
     * This field has no constraint, so it may be null or empty.
     */
    public Long[] shopIds;


}
