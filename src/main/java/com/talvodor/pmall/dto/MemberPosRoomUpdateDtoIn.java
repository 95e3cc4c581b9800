/*
 * Request that updates an existing room by id, with the save form's fields except shopIds.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 保存房间数据
 *
 */
public class MemberPosRoomUpdateDtoIn extends BaseDtoIn {

    /**
     * NotBlank here, so an empty or whitespace-only id fails validation.
     */
    @NotBlank(message = "id不能为空")
    public String id;
    public String code;
    @NotBlank(message = "类型不能为空")
    public String title;

    @NotNull(message = "类型不能为空")
    public Integer type;

    @NotNull(message = "类型不能为空")
    public Integer sex;


}
