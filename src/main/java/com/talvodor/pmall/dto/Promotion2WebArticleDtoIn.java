/*
 * Article request in which companyId, id and roleId must be non-null and roleName must be
 * non-blank. The attached messages are reported whenever bean validation is applied to it.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class Promotion2WebArticleDtoIn extends BaseDtoIn{
    //店铺Id
    @NotNull(message="当前店铺Id不能为空！")
    public Long companyId;
    //物料Id
    @NotNull(message="物料Id不能为空！")
    public Long id;
    //角色Id
    @NotNull(message="当前角色Id不能为空！")
    public Long roleId;
    //角色Name
    @NotBlank(message="当前角色不能为空！")
    public String roleName;
}
