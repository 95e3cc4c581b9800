/*
 * One label, given as an id and a display name. Article and label-list responses hold lists of
 * these.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(文章系统标签dtoOut)
 */
public class ArticleSystemLabelDtoOut extends BaseDtoOut {
    public Long id;
    public String labelName;
}
