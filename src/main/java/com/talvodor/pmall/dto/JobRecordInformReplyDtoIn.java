/*
 * Reply to a notice, checked by Bean Validation: id must be non-null and content non-blank.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 通知dto
 *
 */
public class JobRecordInformReplyDtoIn extends BaseDtoIn {

    @NotNull(message = "id不能为空")
    public Long id;

    @NotBlank(message = "请填写内容")
    public String content;//内容

    /**
     * Four optional image slots, none of them validated.
     */
    public String image1;//图片
    public String image2;//图片
    public String image3;//图片
    public String image4;//图片
}
